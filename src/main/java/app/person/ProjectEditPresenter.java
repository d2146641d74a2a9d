/*
 * Submits project edits for a ProjectEditView. requestProjectEdit adds the cached user id to the
 * caller's params and obtains an ApiRequest from dataManager.addProject. A successful Response
 * goes to projectEditRespose, and the request runs with loading enabled. Only the latest
 * Subscription is stored: the next call releases it through CountdownUtils and detachView
 * unsubscribes it.
 */
package app.person;

import app.di.annotation.ApplicationScope;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

@ApplicationScope
public class ProjectEditPresenter extends BasePresenter<ProjectEditView> {

    private DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public ProjectEditPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ProjectEditView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }


    public void requestProjectEdit(Map<String, Object> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // This writes into the caller's map, so params must be mutable. Any "userId" the map
        // already holds is replaced by whatever dataManager.getUserCache() has under "user_id", a
        // key UserInfoPresenter fills.
        params.put("userId", dataManager.getUserCache().get("user_id"));
        Request2.ApiRequest<Response> observable = dataManager.addProject(params);
        observable.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response list) {
                getMvpView().projectEditRespose(list);
            }

        });
        observable.setBaseMvpView(getMvpView());
        observable.setShowLoading(true);


        subscription = RequestExecutor.execute(observable);
    }

}
