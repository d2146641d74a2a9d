/*
 * Loads the user's plan and passes it to the MyPlanView. getMyPlan takes an Observable from the
 * repository, wraps it in an ApiRequest together with a success callback, attaches the view, turns
 * on loading, and runs it. The Subscription is kept so that detachView can unsubscribe it.
 */
package app.plan.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.MyPlanBean;

import java.util.Map;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class MyPlanPresenter extends BasePresenter<MyPlanView> {

    private final DataRepository dataManager;

    @Inject
    public MyPlanPresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * Holds only the most recent request's subscription, and is null before the first call.
     */
    private Subscription subscription;

    @Override
    public void attachView(MyPlanView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();     //解除绑定
    }


    public void getMyPlan(Map<String, String> map) {
        checkViewAttached();
        // The previous subscription goes to CountdownUtils before being overwritten below.
        CountdownUtils.unsubscribe(subscription);
        Observable<MyPlanBean> observable = dataManager.getMyPlan(map);
        // The callback is passed to the ApiRequest constructor here, rather than set afterwards.
        ApiRequest<MyPlanBean> request = new ApiRequest<>(observable, new ResponseCallback<MyPlanBean>() {
            @Override
            public void onSuc(MyPlanBean myPlanBean) {
                // The view is looked up when the reply arrives.
                getMvpView().getMyPlan(myPlanBean);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
