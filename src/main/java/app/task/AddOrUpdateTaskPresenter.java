/*
 * Presenter that sends a task to DataRepository.addOrUpdateTask and reports the generic Response
 * to AddOrUpdateTaskView.showSuccess. loadAddOrUpdateTask checks the view, passes the old
 * subscription to CountdownUtils.unsubscribe, and wraps the observable in a Request2.ApiRequest
 * with loading on. It then executes the request and stores the subscription so detachView can
 * release it.
 */
package app.task;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * Unlike the other presenters here, params are a Map of String to Object, passed unchanged to
 * addOrUpdateTask.
 */
public class AddOrUpdateTaskPresenter extends BasePresenter<AddOrUpdateTaskView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public AddOrUpdateTaskPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AddOrUpdateTaskView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 添加任务或者修改
     */
    public void loadAddOrUpdateTask(Map<String, Object> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // The result type is the shared common Response rather than a task-specific model, so the
        // view receives only that.
        Observable<Response> observable = dataManager.addOrUpdateTask(params);
        Request2.ApiRequest<Response> request = new Request2.ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // Only the success path reaches the view here, since the callback overrides onSuc
                // alone.
                getMvpView().showSuccess(response);

            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
