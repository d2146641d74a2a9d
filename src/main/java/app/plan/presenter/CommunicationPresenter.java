/*
 * Sends an add-communication request built from a caller-supplied parameter map and hands the
 * PlanReportPublicBean result to the attached CommunicationView. attachView comes before
 * addCommunication, which checks that a view is attached. Each request replaces the stored
 * subscription, and detachView cancels any request that is still open.
 */
package app.plan.presenter;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.PlanReportPublicBean;
import javax.inject.Inject;
import java.util.Map;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class CommunicationPresenter extends BasePresenter<CommunicationView> {

    private final DataRepository dataService;
    /**
     * Holds only the most recent request's subscription and is null until addCommunication first
     * runs.
     */
    private Subscription subscription;

    @Inject
    public CommunicationPresenter(DataRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(CommunicationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a presenter that is detached before it ever sent a request.
        if (subscription != null) subscription.unsubscribe();
    }

    public void addCommunication(Map<String,Object> params) {
        checkViewAttached();
        // The previous subscription is passed to CountdownUtils.unsubscribe before the field is
        // overwritten below; on the first call it is null.
        CountdownUtils.unsubscribe(subscription);
        Observable<PlanReportPublicBean> addCommunication = dataService.addCommunication(params);
        ApiRequest<PlanReportPublicBean> request = new ApiRequest<>(addCommunication, new ResponseCallback<PlanReportPublicBean>() {
            @Override
            public void onSuc(PlanReportPublicBean response) {
                // getMvpView() is read when the response arrives, not when the request is built.
                getMvpView().addCommunication(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
