/*
 * Fetches the follow relationship described by the caller's params. getFollowStatus passes the map
 * unchanged to DataRepository.getFollowStatus and wraps the Observable in a Request2.ApiRequest,
 * with the loading indicator on and the attached view as its MVP view. On success it hands the
 * parsed SysGetFollowStatus to FollowStatusView.getFollowRelationShipResponse. detachView
 * unsubscribes the only tracked request.
 */
package app.user.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.sys.SysGetFollowStatus;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * 获取关注状态
 */

public class FollowStatusPresenter extends BasePresenter<FollowStatusView> {
    private Subscription subscription;
    private final DataRepository dataManager;


    @Inject
    public FollowStatusPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(FollowStatusView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }


    /*
     *  数据处理 层
	*/

    /**
     * 获取关注状态
     */
    public void getFollowStatus(Map<String, String> params) {
        checkViewAttached();
        // A repeat call hands the former subscription to CountdownUtils.unsubscribe before storing
        // the new one, so only the latest request is tracked for detachView.
        CountdownUtils.unsubscribe(subscription);

        Observable<SysGetFollowStatus> observable =  dataManager.getFollowStatus(params);
        Request2.ApiRequest apiRequest = new Request2.ApiRequest<>(observable,new ResponseCallback<SysGetFollowStatus>() {
            @Override
            public void onSuc(SysGetFollowStatus followStatus) {
                getMvpView().getFollowRelationShipResponse(followStatus);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);

    }
}
