/*
 * Submits a user's application to join for an AddApplyJoinView. userAddJoinInnerApply passes the
 * params map to dataManager.addApplyJoin and wraps the Observable in a Request2.ApiRequest whose
 * success callback calls addApplyJoinInnerSuccess. It then runs the request with loading enabled.
 * The Subscription field is shared with detachView, which unsubscribes the last request started.
 */
package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.person.AddApplyJoinInner;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import unity.person.view.AddApplyJoinView;

/**
 * JoinInnerApplyPresenter
 */
public class JoinInnerApplyPresenter extends BasePresenter<AddApplyJoinView> {

    private DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public JoinInnerApplyPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AddApplyJoinView MvpView) {
        super.attachView(MvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 用户申请加入创客/空间 网络请求
     */
    public void userAddJoinInnerApply(Map<String, String> params) {
        // checkViewAttached comes first because setBaseMvpView and the success callback both read
        // getMvpView().
        checkViewAttached();
        // The old Subscription is released through CountdownUtils before the field is reassigned,
        // since reassignment alone would take it out of detachView's reach.
        CountdownUtils.unsubscribe(subscription);
        Observable<AddApplyJoinInner> observable=dataManager.addApplyJoin(params);
        Request2.ApiRequest<AddApplyJoinInner> request=new Request2.ApiRequest<>(observable,new ResponseCallback<AddApplyJoinInner>() {
            @Override
            public void onSuc(AddApplyJoinInner addApplyJoinInner) {
                getMvpView().addApplyJoinInnerSuccess(addApplyJoinInner);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription= RequestExecutor.execute(request);
    }
}
