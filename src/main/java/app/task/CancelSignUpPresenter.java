/*
 * Presenter that cancels a sign-up by calling DataRepository.deleteApplyInfo and reporting the
 * Response to CancelSignUpView.cancelSignUpSuccess. loadCacelSignUp checks the view and releases
 * the previous subscription via CountdownUtils. It then runs a request with the view attached and
 * loading on, and stores its subscription for detachView.
 */
package app.task;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class CancelSignUpPresenter extends BasePresenter<CancelSignUpView> {
    private Subscription subscription;
    private final DataRepository dataManager;

    @javax.inject.Inject
    public CancelSignUpPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(CancelSignUpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadCacelSignUp(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // params pass unchanged to deleteApplyInfo, so the keys that identify the sign-up come
        // from the caller.
        Observable<Response> observable = dataManager.deleteApplyInfo(params);
        Request2.ApiRequest<Response> request = new Request2.ApiRequest<Response>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().cancelSignUpSuccess(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        // Keeps only the newest subscription, overwriting any earlier one.
        subscription = RequestExecutor.execute(request);
    }
}
