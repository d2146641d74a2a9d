/*
 * Presenter that requests a task's apply status and info through DataRepository.getApplyStatus and
 * passes the TaskGetApplyStatusAndInfoById result to ApplyStatusView.responseApplyStatusInfoID. It
 * releases the previous subscription before each call and again in detachView. The request is
 * executed without attaching the view or setting the loading flag.
 */
package app.task;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ApplyStatusPresenter extends BasePresenter<ApplyStatusView> {
    private final DataRepository dataManager;
    /**
     * Null until the first request, which detachView checks for.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public ApplyStatusPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ApplyStatusView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void requestApplyStatusInfoID(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<TaskGetApplyStatusAndInfoById> observable = dataManager.getApplyStatus(params);
        Request2.ApiRequest<TaskGetApplyStatusAndInfoById> request = new Request2.ApiRequest<TaskGetApplyStatusAndInfoById>(observable, new ResponseCallback<TaskGetApplyStatusAndInfoById>() {
            @Override
            public void onSuc(TaskGetApplyStatusAndInfoById taskGetApplyStatusAndInfoById) {
                getMvpView().responseApplyStatusInfoID(taskGetApplyStatusAndInfoById);
            }
        });
        // setBaseMvpView and setShowLoading are not called here, so the request reaches
        // RequestExecutor carrying only the observable and the callback.
        subscription = RequestExecutor.execute(request);
    }
}
