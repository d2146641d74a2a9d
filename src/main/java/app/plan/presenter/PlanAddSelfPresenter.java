/*
 * Submits a self-added plan and, on success, returns both the server reply and the caller's plan
 * ids to the PlanAddSelfView. addSelfPlan wraps the repository's Observable and a callback in an
 * ApiRequest, attaches the view, and turns on loading. The Subscription is kept so that detachView
 * can unsubscribe it.
 */
package app.plan.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class PlanAddSelfPresenter extends BasePresenter<PlanAddSelfView> {

    private final DataRepository dataManager;

    @Inject
    public PlanAddSelfPresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * Latest request only; null until addSelfPlan runs.
     */
    private Subscription subscription;

    @Override
    public void attachView(PlanAddSelfView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();     //解除绑定
    }

    /**
     * The map holds Object values; planIds is not sent with the request and is only passed back to
     * the view on success.
     */
    public void addSelfPlan(Map<String, Object> map, final List<String> planIds) {
        checkViewAttached();
        // The previous subscription goes to CountdownUtils before the field is replaced.
        CountdownUtils.unsubscribe(subscription);
        Observable<Response> observable = dataManager.addSelfPlan(map);
        ApiRequest<Response> request = new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // planIds is the caller's own list, captured when the request was built.
                getMvpView().planAddSelfPlanSuccess(response, planIds);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
