/*
 * Subscribes the request's Observable on the IO scheduler and delivers on the main thread,
 * unwrapping BaseEntity answers before routing success and failure. Success and the shared fail
 * helper both hide the progress indicator before calling back, so loading never stays on.
 */
package network;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.BaseEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs a request off the main thread and answers on it: a successful BaseEntity (status "1")
 * hands its data to the callback, a failed one or a network error goes to the error callback or,
 * without one, to the view.
 */
public class RequestExecutor {

    static final String SUCCESS = "1";

    public static <T> Subscription execute(final Request2.ApiRequest<T> request) {
        final MvpView view = request.getBaseMvpView();
        // Loading requires a view, so each later view.showProgress call runs only when a view
        // exists.
        final boolean loading = request.isShowLoading() && view != null;
        if (loading) view.showProgress(true, false);
        return request.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onNext(Object answer) {
                        // Answers that are not a BaseEntity skip the status check and reach the
                        // callback unchanged.
                        if (answer instanceof BaseEntity) {
                            BaseEntity<?> entity = (BaseEntity<?>) answer;
                            // The constant is the receiver, so a null status counts as a failure;
                            // for example, status "0" sends its message to fail and the callback
                            // never runs.
                            if (!SUCCESS.equals(entity.getStatus())) {
                                fail(entity.getMessage());
                                return;
                            }
                            answer = entity.getData();
                        }
                        if (loading) view.showProgress(false, false);
                        // With no callback, a successful answer is dropped once progress is
                        // hidden.
                        if (request.getCallback() != null) request.getCallback().onSuc(cast(answer));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception without a message falls back to toString, so the receiver
                        // still gets text.
                        fail(e.getMessage() != null ? e.getMessage() : e.toString());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    private void fail(String message) {
                        if (loading) view.showProgress(false, false);
                        // The error callback takes precedence over the view; with neither, the
                        // message goes nowhere.
                        if (request.getErrorCallback() != null) {
                            request.getErrorCallback().onFail(message);
                        } else if (view != null) {
                            view.showError(message);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private T cast(Object data) {
                        // The cast is unchecked, so a wrong T shows up as a ClassCastException
                        // inside the callback rather than here.
                        return (T) data;
                    }
                });
    }

    public static <T> Subscription executeRequest(Request2.ApiRequest<T> request) {
        return execute(request);
    }
}
