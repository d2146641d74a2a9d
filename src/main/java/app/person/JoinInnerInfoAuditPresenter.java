package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * JoinInnerInfoAuditPresenter
 */
public class JoinInnerInfoAuditPresenter extends BasePresenter<JoinInnerInfoAuditView> {

    /**
     * Sends audit decisions on join applications through auditApplyJoinInnerInfo and reports the
     * result to JoinInnerInfoAuditView.
     */
    private DataRepository dataManager;
    /**
     * Holds the latest request. It is replaced on each call and cancelled on detach, so no result
     * reaches a detached view.
     */
    private Subscription subscription;

    @Inject
    public JoinInnerInfoAuditPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(JoinInnerInfoAuditView MvpView) {
        super.attachView(MvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 审核申请加入信息 网络请求
     */
    public void addOrUpdateUserIdentityInfo(Map<String, String> params) {
        // Requires an attached view. params go to dataManager.auditApplyJoinInnerInfo, and any
        // pending audit request is cancelled first, so only the newest result is shown.
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<Response> observable=dataManager.auditApplyJoinInnerInfo(params);
        Request2.ApiRequest<Response> request=new Request2.ApiRequest<>(observable,new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().auditApplyJoinInnerInfoMvpView(response);
            }
        });
        // Both settings come before execute, which starts the request.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription= RequestExecutor.execute(request);
    }
}
