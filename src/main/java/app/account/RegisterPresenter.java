/*
 * Registers a user through DataRepository.register and passes the UserRegisterModel reply to the
 * view. doRegister can also save the new user's id, nickname and token in the repository's user
 * cache, depending on its cacheUser flag. Each call clears any earlier request and replaces the
 * subscription that detachView unsubscribes.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.login.UserRegisterModel;

import java.util.Map;

import javax.inject.Inject;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class RegisterPresenter extends BasePresenter<RegisterView> {
    private DataRepository dataSource;
    private Subscription subscription;

    @Inject
    public RegisterPresenter(DataRepository dataRepository) {
        this.dataSource = dataRepository;
    }

    @Override
    public void attachView(RegisterView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Passes false, so this path only notifies the view and leaves the user cache untouched; call
     * doRegister with true to keep the session.
     */
    public void requestRegister(final Map<String, String> registerMap) {
        doRegister(registerMap, false);
    }

    public void doRegister(final Map<String, String> registerMap, final boolean cacheUser) {
        cancelPendingRequest();
        CountdownUtils.unsubscribe(subscription);
        Observable<UserRegisterModel> mRegisterObservable = dataSource.register(registerMap);
        Request2.ApiRequest<UserRegisterModel> request = new Request2.ApiRequest<>(mRegisterObservable, new ResponseCallback<UserRegisterModel>() {
            @Override
            public void onSuc(UserRegisterModel data) {
                // Keep the new session only when the caller asks for it
                if (cacheUser) {
                    // Only these three fields are cached, and they are stored as returned, with no
                    // null-to-string conversion as in RegisterMessagePresenter.
                    dataSource.getUserCache().put("user_id", (Object) data.getId());
                    dataSource.getUserCache().put("nickname", (Object) data.getNickname());
                    dataSource.getUserCache().put("tokenId", (Object) data.getTokenId());
                }
                getView().registerRespose(data);
            }
        });
        request.setBaseMvpView(getView());
        // The view handed to the request is the one attached at call time.
        subscription = RequestExecutor.execute(request);
    }
}
