/*
 * Loads details for one mentor task and passes the TaskDetails result to a TaskDetailsView.
 * taskDetailsPresenter wraps mentorTaskId in a one-entry map and calls dataManager.getTaskDetails.
 * It executes the request and stores the Subscription that detachView cancels.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.TaskDetails;

import java.util.HashMap;
import java.util.Map;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class TaskDetailsPresenter extends BasePresenter<TaskDetailsView> {
    private final DataRepository dataManager;

    /**
     * Most recent request, null before the first call.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public TaskDetailsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TaskDetailsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void taskDetailsPresenter(String mentorTaskId) {
        checkViewAttached();
        // The previous subscription is handed over here, before this call replaces the field.
        CountdownUtils.unsubscribe(subscription);
        Map<String,String> map=new HashMap<>();
        map.put("mentorTaskId",mentorTaskId);
        Observable<TaskDetails> observable = dataManager.getTaskDetails(map);
        // Only a success callback is supplied; the view and loading flag are not set on this
        // request.
        ApiRequest<TaskDetails> apiRequest = new ApiRequest<TaskDetails>(observable, new ResponseCallback<TaskDetails>() {
            @Override
            public void onSuc(TaskDetails data) {
                getMvpView().taskDetailsMvpView(data);
            }
        });
        subscription = RequestExecutor.execute(apiRequest);
    }
}
