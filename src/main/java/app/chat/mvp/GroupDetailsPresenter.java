/*
 * Fetches the detailed info of one group by id and passes it to the attached GroupMemberView2
 * through getGroupMemberMvpView. The request shows loading and reports any error as a fixed
 * message on the view. Its subscription is kept so detachView can cancel it.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.GetGroupDetailedInfo;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import rx.Observable;
import rx.Subscription;

public class GroupDetailsPresenter extends BasePresenter<GroupMemberView2> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public GroupDetailsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupMemberView2 mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取详情
     */
    public void getGroupDetailsPresenter(String clusterId) {
        checkViewAttached();
        // Releases the previous load before the field below is reassigned, since afterwards only
        // the newest subscription is reachable for cancelling.
        CountdownUtils.unsubscribe(subscription);
        Observable load = dataManager.getGroupDetail(clusterId);
        ApiRequest request = new ApiRequest(load, new ResponseCallback<GetGroupDetailedInfo>() {
            @Override
            public void onSuc(GetGroupDetailedInfo info) {
                getMvpView().getGroupMemberMvpView(info);
            }
        });
        // Every failure maps to the same message; the error object itself is not shown to the
        // user.
        request.setErrorCallback(error -> getMvpView().showError("获取详情失败"));
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.executeRequest(request);

    }
}
