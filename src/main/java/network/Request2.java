/*
 * Packs one backend call as an ApiRequest: the Observable to subscribe to, the success and error
 * callbacks, an optional view and whether to show loading. Callers fill it with chained setters
 * and pass it to RequestExecutor, which reads it back through the package-private getters.
 */
package network;

import com.garteno.spic.base.MvpView;

import rx.Observable;

/** A request to the backend and what to do with its answer; RequestExecutor runs it. */
public class Request2 {

    /**
     * Only the observable is fixed at construction; any other field may stay null or false, and
     * RequestExecutor then skips that step.
     */
    public static class ApiRequest<T> {
        /**
         * Typed Observable<?> while the callback uses T, so nothing ties the two together; the
         * executor casts each answer to T unchecked.
         */
        private final Observable<?> observable;
        private ResponseCallback<T> callback;
        private ErrorCallback errorCallback;
        private MvpView baseMvpView;
        private boolean showLoading;

        public ApiRequest(Observable<?> observable) {
            this.observable = observable;
        }

        public ApiRequest(Observable<?> observable, ResponseCallback<T> callback) {
            this.observable = observable;
            this.callback = callback;
        }

        public ApiRequest<T> setCallback(ResponseCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public ApiRequest<T> setErrorCallback(ErrorCallback errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public ApiRequest<T> setBaseMvpView(MvpView baseMvpView) {
            this.baseMvpView = baseMvpView;
            return this;
        }

        /** Whether the view shows its loading state while the request runs. */
        public ApiRequest<T> setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        /**
         * Returns this same object, so later setter calls still change the request.
         */
        public ApiRequest<T> build() {
            return this;
        }

        Observable<?> getObservable() {
            return observable;
        }

        ResponseCallback<T> getCallback() {
            return callback;
        }

        ErrorCallback getErrorCallback() {
            return errorCallback;
        }

        MvpView getBaseMvpView() {
            return baseMvpView;
        }

        boolean isShowLoading() {
            return showLoading;
        }
    }
}
