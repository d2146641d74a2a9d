/*
 * Presenter that loads task communications by type from DataRepository.getTaskCommunicationsByType
 * and hands the TaskDetailApprenticeBean to TaskCommunicationsView. Each call checks the view,
 * releases the previous subscription through CountdownUtils, and builds a Request2.ApiRequest with
 * the view attached and loading on. It executes the request and keeps the returned Subscription,
 * which detachView later unsubscribes.
 */
package app.task;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.TaskDetailApprenticeBean;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class TaskCommunicationsPresenter extends BasePresenter<TaskCommunicationsView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public TaskCommunicationsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TaskCommunicationsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Guards the case where the view detaches before any request was made, and the field is
        // not cleared afterwards.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取师承交流信息
     */
    public void getTaskCommunicationsByType(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // params go unchanged to getTaskCommunicationsByType; this presenter adds no keys of its
        // own.
        Observable<TaskDetailApprenticeBean> observable = dataManager.getTaskCommunicationsByType(params);
        Request2.ApiRequest<TaskDetailApprenticeBean> request = new Request2.ApiRequest<>(observable, new ResponseCallback<TaskDetailApprenticeBean>() {
            @Override
            public void onSuc(TaskDetailApprenticeBean response) {
                // The view method shares the presenter method's name but only receives the result.
                getMvpView().getTaskCommunicationsByType(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
