/*
 * Sends the user's edited basic information to the server and hands the reply to an attached
 * EditMessageView. A view must be attached before requestEidtMessage runs. The request's
 * subscription is kept in one field so that detachView can cancel it.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;

import java.util.Map;

import rx.Subscription;
import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

@ApplicationScope
public class EditMessagePresenter extends BasePresenter<EditMessageView> {

    /**
     * Holds only the latest request's subscription; each call to requestEidtMessage overwrites it.
     */
    private Subscription subscription;
    private DataRepository dataSource;
    @Inject
    public EditMessagePresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void attachView(EditMessageView view) {
        super.attachView(view);
    }


    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();
    }


    public void requestEidtMessage(Map<String, String> params) {
        checkViewAttached();
        // Runs before the field is overwritten below, because afterwards the earlier subscription
        // could no longer be reached.
        CountdownUtils.unsubscribe(subscription);
        Request2.ApiRequest apiRequest = dataSource.addBasicInformation(params);
        // The cast makes the lambda a ResponseCallback<Object>, so the reply reaches editRespose
        // as a plain Object.
        apiRequest.setCallback((ResponseCallback<Object>) o -> getMvpView().editRespose(o));
        apiRequest.setBaseMvpView(getMvpView());
        // Among the profile presenters, only this request sets showLoading.
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }


}
