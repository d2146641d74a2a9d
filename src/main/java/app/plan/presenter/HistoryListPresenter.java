/*
 * Fetches plan history for a parameter map and passes the PlanGetHistroyBean result to the
 * attached HistoryListView. Here the repository builds the request from the params and the current
 * view, and only the success callback is attached afterwards.
 */
package app.plan.presenter;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.PlanGetHistroyBean;
import javax.inject.Inject;
import java.util.Map;
import rx.Subscription;

@ApplicationScope
public class HistoryListPresenter extends BasePresenter<HistoryListView> {

    private final DataRepository dataService;
    /**
     * Most recent request's subscription; detachView cancels it if one exists.
     */
    private Subscription subscription;

    @Inject
    public HistoryListPresenter(DataRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(HistoryListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void getHistoryList(Map<String, String> params) {
        checkViewAttached();
        // Hands the earlier subscription to CountdownUtils.unsubscribe before a new one replaces
        // it; it is null on the first call.
        CountdownUtils.unsubscribe(subscription);
        ApiRequest request = dataService.getPlanHistory(params,getMvpView());
        // ApiRequest is raw here, so the compiler does not check the callback's PlanGetHistroyBean
        // type against what getPlanHistory produces.
        request.setCallback(new ResponseCallback<PlanGetHistroyBean>() {
            @Override
            public void onSuc(PlanGetHistroyBean response) {
                // The view is looked up at delivery time.
                getMvpView().getHistoryListResponse(response);
            }
        });
        subscription = RequestExecutor.execute(request);
    }
}
