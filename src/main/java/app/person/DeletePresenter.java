/*
 * Sends a delete request for a URL and passes the server's reply to the attached DeleteView.
 * requestDelete gets the request from DataRepository, attaches a success callback and the view,
 * and runs it. The resulting Subscription is kept in a field that detachView unsubscribes.
 */
package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

@ApplicationScope
public class DeletePresenter extends BasePresenter<DeleteView> {
    private DataRepository dataManager;
    /**
     * Holds only the most recent request's subscription and stays null until requestDelete first
     * runs.
     */
    private Subscription subscription;

    @Inject
    public DeletePresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    @Override
    public void attachView(DeleteView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before any request was sent.
        if (subscription != null)
            subscription.unsubscribe();        //解除绑定
    }

    public void requestDelete(String Url) {
        checkViewAttached();
        // The previous request's subscription goes to CountdownUtils before the field is
        // overwritten below, so repeated calls do not drop the earlier reference.
        CountdownUtils.unsubscribe(subscription);
        ApiRequest<Response> request = dataManager.deleteEducation(Url);
        request.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // The view is looked up when the reply arrives, not when the request is sent.
                getMvpView().deleteRespose(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
