/*
 * Presenter that fetches a task's details through DataRepository.getTaskInfo and passes the
 * TaskGetTaskInfoByIdModel to TaskDetailView.showTaskDetail. loadTaskDetailInfo checks the
 * attached view, releases the earlier subscription via CountdownUtils, and sends a request with
 * the view attached and loading on. It stores the new subscription so detachView can unsubscribe
 * it.
 */
package app.task;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class TaskDetailPresenter extends BasePresenter<TaskDetailView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public TaskDetailPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TaskDetailView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取任务详情
     */
    public void loadTaskDetailInfo(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // params are forwarded unchanged, and this presenter adds no keys.
        Observable<TaskGetTaskInfoByIdModel> observable = dataManager.getTaskInfo(params);
        Request2.ApiRequest<TaskGetTaskInfoByIdModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<TaskGetTaskInfoByIdModel>() {
            @Override
            public void onSuc(TaskGetTaskInfoByIdModel taskGetTaskInfoByIdModel) {
                // The view is looked up when the result arrives rather than captured at build
                // time.
                getMvpView().showTaskDetail(taskGetTaskInfoByIdModel);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
