/*
 * Asks the data layer whether a given id is a friend and reports the CheckFriend result to a
 * CheckFriendView. checkFriendPresenter sends dataManager.checkFriend through RequestExecutor,
 * with the view attached to the request and loading shown. detachView cancels the Subscription it
 * returns.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.CheckFriend;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class CheckFriendPresenter extends BasePresenter<CheckFriendView> {

    private final DataRepository dataManager;

    /**
     * Latest request only; every checkFriendPresenter call replaces it.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public CheckFriendPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(CheckFriendView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The cancel is skipped while no request has ever been made, since the field starts null.
        if (subscription != null) subscription.unsubscribe();
    }

    public void checkFriendPresenter(String isFriendId) {
        checkViewAttached();
        // Receives the prior subscription before the new one overwrites the field.
        CountdownUtils.unsubscribe(subscription);
        Observable<CheckFriend> observable = dataManager.checkFriend(isFriendId);
        ApiRequest<CheckFriend> apiRequest = new ApiRequest<CheckFriend>(observable, new ResponseCallback<CheckFriend>() {
            @Override
            public void onSuc(CheckFriend data) {
                getMvpView().checkFirendMvpView(data);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }
}
