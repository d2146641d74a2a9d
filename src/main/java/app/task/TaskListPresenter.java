/*
 * Presenter that loads a task list through DataRepository.getTaskList and hands the
 * TaskGetTaskListModel to TaskListView.showTaskList. loadTaskList checks the view, passes the
 * earlier subscription to CountdownUtils.unsubscribe, and executes a new request with the view
 * attached and loading on. It stores the subscription that detachView releases.
 */
package app.task;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.main.TaskGetTaskListModel;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class TaskListPresenter extends BasePresenter<TaskListView> {
    private final DataRepository dataManager;
    /**
     * Tracks only the most recent loadTaskList request, and is null until the first one.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public TaskListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TaskListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取任务列表
     */
    public void loadTaskList(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<TaskGetTaskListModel> observable = dataManager.getTaskList(params);
        Request2.ApiRequest<TaskGetTaskListModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<TaskGetTaskListModel>() {
            @Override
            public void onSuc(TaskGetTaskListModel taskGetTaskListModel) {
                getMvpView().showTaskList(taskGetTaskListModel);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        // Overwrites the field, so a previous request is reachable only through the earlier
        // CountdownUtils call.
        subscription = RequestExecutor.execute(request);
    }

}
