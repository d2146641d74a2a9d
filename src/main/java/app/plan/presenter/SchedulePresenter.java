/*
 * Fetches a schedule for a parameter map via DataRepository.getSchedule and passes the
 * ScheduleBean result to the attached ScheduleView. getSchedule wraps the Observable in an
 * ApiRequest with a success callback, turns on loading for the view, and stores the subscription
 * that detachView later cancels.
 */
package app.plan.presenter;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.ScheduleBean;
import javax.inject.Inject;
import java.util.Map;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class SchedulePresenter extends BasePresenter<ScheduleView> {

    private final DataRepository dataService;
    /**
     * Holds only the newest schedule request; null before the first one.
     */
    private Subscription subscription;

    @Inject
    public SchedulePresenter(DataRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(ScheduleView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // No request may ever have been made, hence the null check.
        if (subscription != null) subscription.unsubscribe();
    }

    public void getSchedule(Map<String,String> params) {
        checkViewAttached();
        // Passes the old subscription to CountdownUtils.unsubscribe before it is overwritten; null
        // on the first call.
        CountdownUtils.unsubscribe(subscription);
        Observable<ScheduleBean> getSchedule = dataService.getSchedule(params);
        ApiRequest<ScheduleBean> request = new ApiRequest<>(getSchedule, new ResponseCallback<ScheduleBean>() {
            @Override
            public void onSuc(ScheduleBean response) {
                getMvpView().getSchedule(response);
            }
        });
        // View and loading flag are both set before execute starts the request.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
