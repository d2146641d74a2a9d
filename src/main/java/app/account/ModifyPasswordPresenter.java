/*
 * Submits a password change through DataRepository.getUserAuth and forwards the server's
 * UserModifyPasswordModel to the view. requestModifyPassword clears any earlier request before it
 * starts a new one. It keeps the new subscription in a field that detachView unsubscribes, tying
 * the request's lifetime to the attached view.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.login.UserModifyPasswordModel;

import java.util.Map;

import javax.inject.Inject;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

@ApplicationScope
public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView> {
    private DataRepository dataSource;
    private Subscription subscription;

    @Inject
    public ModifyPasswordPresenter(DataRepository dataRepository) {
        this.dataSource = dataRepository;
    }

    @Override
    public void attachView(ModifyPasswordView view) {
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
     * The map goes to the repository as is; no keys are checked here, so input validation has to
     * happen before this call.
     */
    public void requestModifyPassword(final Map<String, String> modifyMap) {
        cancelPendingRequest();
        CountdownUtils.unsubscribe(subscription);
        Request2.ApiRequest request = dataSource.getUserAuth(modifyMap);
        request.setCallback(new ResponseCallback<UserModifyPasswordModel>() {
            @Override
            public void onSuc(UserModifyPasswordModel data) {
                getView().modifyPasswordRespose(data);
            }
        });
        request.setBaseMvpView(getView());
        // Unlike the register presenters, this request sets the loading flag explicitly.
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
