/*
 * Submits an add-or-modify plan request through DataRepository.addModifyPlan and, on success,
 * reports back to the AddModifyPlanView with the planId the caller supplied rather than anything
 * from the response. The view is given to the repository when the request is built, and the
 * subscription is kept so detachView can cancel it.
 */
package app.plan.presenter;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;
import javax.inject.Inject;
import java.util.Map;
import rx.Subscription;

@ApplicationScope
public class ModifyPlanPresenter extends BasePresenter<AddModifyPlanView> {

    private final DataRepository dataService;
    /**
     * Null until modifyPlan first runs; replaced on each call.
     */
    private Subscription subscription;

    @Inject
    public ModifyPlanPresenter(DataRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(AddModifyPlanView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * planId is final so the anonymous callback can capture it.
     */
    public void modifyPlan(Map<String,Object> params,final String planId) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        ApiRequest request = dataService.addModifyPlan(params,getMvpView());
        request.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // The Response body is ignored; the caller's planId is forwarded unchanged,
                // including null if null was passed.
                getMvpView().addModifyPlanRequest(planId);
            }
        });
        subscription = RequestExecutor.execute(request);
    }
}
