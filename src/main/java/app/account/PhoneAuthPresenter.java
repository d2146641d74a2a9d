/*
 * Requests a message code for phone authentication. getMessageCode sends the map through
 * DataRepository.submitFeedback, wraps the returned Observable in an ApiRequest with a success
 * callback, and runs it. The response body is ignored, so the view only learns that the call
 * succeeded. The subscription field links each call to detachView, which unsubscribes it.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;

import java.util.Map;

import javax.inject.Inject;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class PhoneAuthPresenter extends BasePresenter<PhoneAuthView> {
    private DataRepository dataSource;
    private Subscription subscription;

    @Inject
    public PhoneAuthPresenter(DataRepository dataRepository) {
        this.dataSource = dataRepository;
    }

    @Override
    public void attachView(PhoneAuthView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void getMessageCode(final Map<String, String> messageMap) {
        cancelPendingRequest();
        CountdownUtils.unsubscribe(subscription);
        Observable<Object> mRegisterObservable = dataSource.submitFeedback(messageMap);
        // Here the request is built from the Observable and the callback, whereas AddTagsPresenter
        // gets a ready ApiRequest from the repository and only sets its callback.
        Request2.ApiRequest<Object> request = new Request2.ApiRequest<>(mRegisterObservable, new ResponseCallback<Object>() {
            @Override
            public void onSuc(Object data) {
                // The callback overrides only onSuc, so the view method is only ever reached with
                // true.
                getView().getPhoneAuthRespose(true);
            }
        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
