/*
 * Sends an audit application built from the caller's parameters and passes the server response to
 * the attached view. loadApplyInfo gets a ready request from the repository, adds a success
 * callback, and keeps the running subscription, which detachView later unsubscribes.
 */
package app.user;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import rx.Subscription;

import javax.inject.Inject;
import network.RequestExecutor;
import network.ResponseCallback;
import network.Request2;

public class ApplyAuditPresenter extends BasePresenter<ApplyAuditView> {
    /**
     * Set only by loadApplyInfo, so it stays null until the first load.
     */
    private Subscription subscription;
    private final DataRepository dataSource;

    @Inject
    public ApplyAuditPresenter(DataRepository dataSource){
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(ApplyAuditView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadApplyInfo(Map<String, String> params){
        // The old subscription is handed to CountdownUtils here because it is overwritten at the
        // end of this method.
        unsubscribeAll();
        CountdownUtils.unsubscribe(subscription);
        Request2.ApiRequest<Response> mApiRequest = dataSource.auditApply(params, getView());
        mApiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response responses) {
                getView().auditApplySuccess(responses);
            }
        });
        subscription = RequestExecutor.execute(mApiRequest);
    }
}
