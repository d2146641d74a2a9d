/*
 * Loads the user's task list and passes it to the MyTaskListView. getMyTaskList wraps the
 * repository's Observable and a success callback in an ApiRequest, attaches the view, and turns on
 * the loading flag before running it. The Subscription is kept so that detachView can unsubscribe
 * it.
 */
package app.plan.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.PlanGetMyTaskList;

import java.util.Map;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class MyTaskListPresenter extends BasePresenter<MyTaskListView> {

    private final DataRepository dataManager;

    @Inject
    public MyTaskListPresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * Holds only the latest request's subscription; null before the first call.
     */
    private Subscription subscription;

    @Override
    public void attachView(MyTaskListView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        // A detach with no request yet made skips the unsubscribe.
        if (subscription != null)
            subscription.unsubscribe();     //解除绑定
    }


    public void getMyTaskList(Map<String, String> map) {
        checkViewAttached();
        // The earlier subscription goes to CountdownUtils before it is replaced.
        CountdownUtils.unsubscribe(subscription);
        Observable<PlanGetMyTaskList> observable = dataManager.getMyTasks(map);
        // The callback is supplied through the constructor, not through setCallback.
        ApiRequest<PlanGetMyTaskList> request = new ApiRequest<>(observable, new ResponseCallback<PlanGetMyTaskList>() {
            @Override
            public void onSuc(PlanGetMyTaskList planGetMyTaskList) {
                // The view is fetched at reply time.
                getMvpView().getMyTaskList(planGetMyTaskList);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
