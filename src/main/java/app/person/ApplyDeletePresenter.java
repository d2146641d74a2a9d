/*
 * Sends a delete request for one id on behalf of a DeleteView. requestDelete takes the ready
 * ApiRequest that dataManager.deleteJob returns and attaches a callback that forwards the Response
 * to deleteRespose. It then gives the request the view and the loading flag and runs it through
 * RequestExecutor. The resulting Subscription is kept in one field: each new request replaces it
 * and detachView unsubscribes it. requestDelete reads getMvpView(), so it relies on a view set by
 * attachView.
 */
package app.person;

import app.di.annotation.ApplicationScope;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import javax.inject.Inject;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * Passes requestDelete's id to dataManager.deleteJob and reports the Response through the same
 * DeleteView used by ProjectDeletePresenter.
 */
@ApplicationScope
public class ApplyDeletePresenter extends BasePresenter<DeleteView> {

    private DataRepository dataManager;
    /**
     * Holds only the newest request's Subscription, and stays null until requestDelete first runs.
     */
    private Subscription subscription;

    @Inject
    public ApplyDeletePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(DeleteView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void requestDelete(String id) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Request2.ApiRequest<Response> observable = dataManager.deleteJob(id);
        observable.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response list) {
                getMvpView().deleteRespose(list);
            }

        });
        observable.setBaseMvpView(getMvpView());
        observable.setShowLoading(true);

        subscription = RequestExecutor.execute(observable);
    }

}
