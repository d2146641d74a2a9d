/*
 * Loads a task communication detail through DataRepository.getTaskCommunicationDetail and passes
 * the PlanReportDetailBean result to the attached TaskCommunicationView. The detail method builds
 * an ApiRequest around the repository's Observable, sets the view and loading flag, and stores the
 * subscription. detachView cancels that subscription, and a view must be attached first because
 * the method checks for one.
 */
package app.plan.presenter;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.PlanReportDetailBean;
import javax.inject.Inject;
import java.util.Map;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class TaskCommunicationPresenter extends BasePresenter<TaskCommunicationView> {

    private final DataRepository dataService;
    /**
     * Subscription of the latest detail request; null until one is made.
     */
    private Subscription subscription;

    @Inject
    public TaskCommunicationPresenter(DataRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(TaskCommunicationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Covers detaching before any detail request.
        if (subscription != null) subscription.unsubscribe();
    }

    public void getTaskCommunicationDetail(Map<String,String> params) {
        checkViewAttached();
        // The prior subscription goes to CountdownUtils.unsubscribe before being replaced; on the
        // first call it is null.
        CountdownUtils.unsubscribe(subscription);
        Observable<PlanReportDetailBean> getTaskCommunicationDetail = dataService.getTaskCommunicationDetail(params);
        ApiRequest<PlanReportDetailBean> request = new ApiRequest<>(getTaskCommunicationDetail, new ResponseCallback<PlanReportDetailBean>() {
            @Override
            public void onSuc(PlanReportDetailBean response) {
                // getMvpView() is evaluated when the detail arrives, not when the request was
                // built.
                getMvpView().getTaskCommunicationDetail(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
