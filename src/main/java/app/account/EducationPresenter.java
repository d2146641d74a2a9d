/*
 * Submits an education entry for the cached user and passes the server's Response to an attached
 * EducationView. requestEduation stamps the user id into the caller's map, builds the request
 * through the repository and keeps the subscription so that detachView can cancel it.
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

@ApplicationScope
public class EducationPresenter extends BasePresenter<EducationView> {

    private Subscription subscription;
    private DataRepository dataSource;
    @Inject
    public EducationPresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(EducationView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();
    }
    public void requestEduation(Map<String, Object> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // Mutates the caller's map, so the map must accept put. The value is the "user_id" entry
        // that the login presenters store in the user cache, and it is read here with getValue and
        // no default.
        params.put("userId", dataSource.getUserCache().getValue("user_id"));
        Request2.ApiRequest apiRequest = dataSource.addEducation(params);
        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().AddEdutionRespose(data);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        subscription = RequestExecutor.execute(apiRequest);
    }
}
