/*
 * Loads the plan list from DataRepository.getMyPlans and passes the PlanGetMyPlanList result to
 * the attached MyPlanListView. getMyPlanList wraps the repository's Observable in an ApiRequest
 * with a success callback, sets the view and loading flag, and keeps the resulting subscription so
 * detachView can cancel it.
 */
package app.plan.presenter;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.PlanGetMyPlanList;
import javax.inject.Inject;
import java.util.Map;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class MyPlanListPresenter extends BasePresenter<MyPlanListView> {

    private final DataRepository dataService;
    /**
     * Last request's subscription, null before the first getMyPlanList call.
     */
    private Subscription subscription;


    @Inject
    public MyPlanListPresenter(DataRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(MyPlanListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Skipped when no request was ever made.
        if (subscription != null) subscription.unsubscribe();
    }

    public void getMyPlanList(Map<String, String> params) {
        checkViewAttached();
        // The earlier subscription goes to CountdownUtils.unsubscribe before being replaced below;
        // null on the first call.
        CountdownUtils.unsubscribe(subscription);
        Observable<PlanGetMyPlanList> getMyPlanList = dataService.getMyPlans(params);
        ApiRequest<PlanGetMyPlanList> request = new ApiRequest<>(getMyPlanList, new ResponseCallback<PlanGetMyPlanList>() {
            @Override
            public void onSuc(PlanGetMyPlanList response) {
                getMvpView().getMyPlanList(response);
            }
        });
        // Both the view and the loading flag are set before execute, the call that starts the
        // request.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
