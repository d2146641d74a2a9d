/*
 * Saves a work-experience entry for the cached user and gives the server's Response to an attached
 * WorkView. requestEditWork adds the user id to the caller's map, builds the request through the
 * repository and stores the subscription, which detachView unsubscribes.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import rx.Subscription;
import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * 
 * <b>写简历，工作经历</b>
 * <br>--------------------------------------
 *
 */

@ApplicationScope
public class WorkPresenter extends BasePresenter<WorkView> {

    private Subscription subscription;
    private DataRepository dataSource;
    @Inject
    public WorkPresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void attachView(WorkView view) {
        super.attachView(view);
    }


    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();
    }


    public void requestEditWork(Map<String, Object> params) {
        checkViewAttached();
        // Called while the field still holds the previous request, before it is overwritten below.
        CountdownUtils.unsubscribe(subscription);
        // The caller's map must be mutable. The id is the "user_id" cache entry written by the
        // login presenters, read with getValue as in EducationPresenter.
        params.put("userId", dataSource.getUserCache().getValue("user_id"));
        Request2.ApiRequest apiRequest = dataSource.addJob(params);
        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().AddWorkRespose(data);
            }

        });
        apiRequest.setBaseMvpView(getMvpView());
        subscription = RequestExecutor.execute(apiRequest);
    }


}
