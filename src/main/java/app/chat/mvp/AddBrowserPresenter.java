/*
 * Presenter that forwards a caller-built parameter map to dataManager.addAfficheBrowser and hands
 * a successful Response to the attached AddBrowserMvpView. At most one request is tracked at a
 * time in subscription, which the next request replaces and detachView unsubscribes.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class AddBrowserPresenter extends BasePresenter<AddBrowserMvpView> {
    private final DataRepository dataManager;
    /**
     * Holds the most recent request. requestAddBrowser replaces it, and detachView unsubscribes it
     * so that a pending callback is not delivered after the view is gone.
     */
    private Subscription subscription;

    @Inject
    public AddBrowserPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AddBrowserMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach before any request was made, when subscription was never
        // assigned.
        if (subscription!=null){
            subscription.unsubscribe();
        }
    }

    /**
     * Requires an attached view. Sends map unchanged through addAfficheBrowser. A newer call
     * cancels a pending one.
     */
    public void requestAddBrowser(Map<String,String> map) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable observable = dataManager.addAfficheBrowser(map);
        subscription = RequestExecutor.execute(new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().addBrowserSuccess(data);
            }
        }));
    }
}
