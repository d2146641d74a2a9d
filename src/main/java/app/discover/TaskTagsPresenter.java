/*
 * Loads task tags for a parameter map from DataRepository and hands the TaskTagsModel to the
 * view's showTag. loadTags calls fetchTaskTags with the refresh flag false. A refresh call also
 * stamps the model with the request's "type" parameter before showing it.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.main.TaskTagsModel;

import java.util.Map;

import app.task.TaskTagsView;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;

/**
 * A presenter that loads task tags.
 */
public class TaskTagsPresenter extends BasePresenter<TaskTagsView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public TaskTagsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TaskTagsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();

    }


    public void loadTags(Map<String, String> Params) {
        fetchTaskTags(Params, false);
    }

    public void fetchTaskTags(final Map<String, String> params, final boolean fromPullToRefresh) {

        // The previous request's handle is not released here; execute's result simply replaces it
        // below.
        clearSubscriptions();

        Observable observable = dataManager.getTaskTags(params);
        Request2.ApiRequest<TaskTagsModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<TaskTagsModel>() {
            @Override
            public void onSuc(TaskTagsModel data) {
                // Only refresh results carry the type: a params type of "2" leads to
                // data.setType("2"), while plain loads leave the model's type as returned.
                if (fromPullToRefresh) {
                    data.setType(params.get("type"));
                }
                getMvpView().showTag(data);
            }
        });

        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);

    }
}
