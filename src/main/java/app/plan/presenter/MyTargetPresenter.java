/*
 * Sends a target update built from the caller's parameters through DataRepository.updateTarget and
 * passes the UpdateMyTargetBean result to the attached UpdateMyTargetView. Each updateMyTarget
 * call wraps the Observable in an ApiRequest, enables loading against the view and stores the
 * subscription. detachView cancels that subscription, and attachView must come first because
 * updateMyTarget checks for a view.
 */
package app.plan.presenter;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.UpdateMyTargetBean;
import javax.inject.Inject;
import java.util.Map;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class MyTargetPresenter extends BasePresenter<UpdateMyTargetView> {

    private final DataRepository dataService;
    /**
     * Only the latest update's subscription is kept; null until the first call.
     */
    private Subscription subscription;

    @Inject
    public MyTargetPresenter(DataRepository dataService) {
        this.dataService = dataService;
    }

    @Override
    public void attachView(UpdateMyTargetView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Guards against detaching before any update was sent.
        if (subscription != null) subscription.unsubscribe();
    }

    public void updateMyTarget(Map<String,String> params) {
        checkViewAttached();
        // The previous subscription is passed to CountdownUtils.unsubscribe before the assignment
        // below replaces it.
        CountdownUtils.unsubscribe(subscription);
        Observable<UpdateMyTargetBean> updateMyTarget = dataService.updateTarget(params);
        ApiRequest<UpdateMyTargetBean> request = new ApiRequest<>(updateMyTarget, new ResponseCallback<UpdateMyTargetBean>() {
            @Override
            public void onSuc(UpdateMyTargetBean response) {
                // The view is fetched when the response is delivered.
                getMvpView().updateMyTarget(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
