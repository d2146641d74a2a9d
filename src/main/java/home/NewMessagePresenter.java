/*
 * Requests the latest system messages for a user info id and passes the result to the attached
 * view. requestNewMessage builds the request from the repository's observable, shows loading on
 * the view, and keeps the subscription for detachView to cancel.
 */
package home;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.SysGetNewMessage;

import rx.Observable;
import rx.Subscription;

import javax.inject.Inject;
import network.RequestExecutor;
import network.ResponseCallback;
import network.Request2;

@ApplicationScope
public class NewMessagePresenter extends BasePresenter<NewMessageView> {
    /**
     * Null until requestNewMessage has run once.
     */
    private Subscription subscription;
    private final DataRepository dataSource;

    @Inject
    public NewMessagePresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(NewMessageView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Each call replaces the stored subscription after passing the old one to CountdownUtils.
     */
    public void requestNewMessage(String userInfoId) {
        unsubscribeAll();
        CountdownUtils.unsubscribe(subscription);

        Observable<SysGetNewMessage> observable = dataSource.getSysNewMessage(userInfoId);

        Request2.ApiRequest mApiRequest = new Request2.ApiRequest<SysGetNewMessage>(observable, new ResponseCallback<SysGetNewMessage>() {

            @Override
            public void onSuc(SysGetNewMessage sysGetMessageByTypeAndStatusModel) {
                getView().responseGetNewMessage(sysGetMessageByTypeAndStatusModel);
            }
        });
        // Loading is shown on the view that is attached when the call starts.
        mApiRequest.setBaseMvpView(getView());
        mApiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(mApiRequest);
    }
}
