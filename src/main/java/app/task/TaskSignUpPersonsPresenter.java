/*
 * Presenter that loads a task's base data and members through DataRepository.getTaskBaseAndMember
 * and gives the TaskSignUpModel to TaskSignUpPersonsView.showSignUpPersonsList. loadpersonList
 * checks the view, releases the previous subscription through CountdownUtils, and runs a request
 * with the view attached and loading on. It keeps the resulting subscription so detachView can
 * unsubscribe it.
 */
package app.task;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.task.TaskSignUpModel;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class TaskSignUpPersonsPresenter extends BasePresenter<TaskSignUpPersonsView> {

    private final DataRepository dataManager;
    /**
     * Null until loadpersonList first runs, which is why detachView tests it.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public TaskSignUpPersonsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TaskSignUpPersonsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取报名人员列表
     */
    public void loadpersonList(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // params go unchanged to getTaskBaseAndMember, and the result fills the sign-up persons
        // list.
        Observable<TaskSignUpModel> observable = dataManager.getTaskBaseAndMember(params);
        Request2.ApiRequest<TaskSignUpModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<TaskSignUpModel>() {
            @Override
            public void onSuc(TaskSignUpModel taskSignUpModel) {
                getMvpView().showSignUpPersonsList(taskSignUpModel);
            }
        });
        // The attached view is captured at build time, and onSuc looks it up again when the
        // response arrives.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
