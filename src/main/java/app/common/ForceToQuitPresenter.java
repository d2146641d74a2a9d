/*
 * Sends one string to the repository's sendSmsCode call and hands the Response to the attached
 * ForceToQuitMvpView. A new call first releases the previous subscription, and detachView cancels
 * the current one.
 */
package app.common;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import rx.Observable;
import rx.Subscription;

public class ForceToQuitPresenter extends BasePresenter<ForceToQuitMvpView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public ForceToQuitPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ForceToQuitMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stays null until the first call, hence the check.
        if (subscription != null) subscription.unsubscribe();
    }

    public void forceToQuitPresenter(String s) {
        checkViewAttached();
        // Releases the older request before the field is replaced, keeping at most one request
        // owned by this presenter at a time.
        CountdownUtils.unsubscribe(subscription);
        Observable loadSendSmsCode = dataManager.sendSmsCode(s);
        subscription = RequestExecutor.executeRequest(new ApiRequest(loadSendSmsCode, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().forceToQuitMvpView(response);
            }
        }));
    }
}
