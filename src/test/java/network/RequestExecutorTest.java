/*
 * Feeds canned answers to RequestExecutor and records every call it makes, in order. A single Seen
 * object serves as view, data callback and error callback. run wraps an Observable in an
 * ApiRequest, optionally showing loading and attaching the error callback, and waits for the first
 * event that is not progress. Status 1 delivers data. Status 0 sends its message to the error
 * callback when one is set, and otherwise to the view. A thrown IOException reaches the view's
 * showError.
 */
package network;

import static org.junit.Assert.assertEquals;
import static support.AppRun.waitUntil;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.BaseEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/** How an answer of the request layer reaches a presenter's callbacks and its view. */
@RunWith(RobolectricTestRunner.class)
public class RequestExecutorTest {

    /** Records, in order, what the request layer tells the view and the callbacks. */
    private static class Seen implements MvpView, ResponseCallback<Object>, ErrorCallback {
        /**
         * One list is shared by all three roles, so it shows their order relative to each other.
         */
        final List<String> events = new ArrayList<>();

        @Override public void showProgress(boolean active, boolean pullToRefresh) { events.add("progress " + active); }
        @Override public void showError(String message) { events.add("view error " + message); }
        @Override public void onSuc(Object data) { events.add("data " + data); }
        @Override public void onFail(String message) { events.add("callback error " + message); }
    }

    /**
     * Builds the envelope the request layer unwraps, holding a status, a message and the payload.
     */
    private static BaseEntity<Object> answer(String status, String message, Object data) {
        BaseEntity<Object> entity = new BaseEntity<>();
        entity.setStatus(status);
        entity.setMessage(message);
        entity.setData(data);
        return entity;
    }

    private static List<String> run(Observable<?> answer, boolean loading, boolean errorCallback) throws Exception {
        Seen seen = new Seen();
        Request2.ApiRequest<Object> request = new Request2.ApiRequest<>(answer, seen);
        // With loading off, no progress events appear, and the list holds only the outcome.
        request.setBaseMvpView(seen).setShowLoading(loading);
        if (errorCallback) request.setErrorCallback(seen);
        RequestExecutor.execute(request);
        // Progress events alone do not end the wait. It returns at the first data or error event.
        waitUntil(() -> seen.events.stream().anyMatch(e -> !e.startsWith("progress")));
        return seen.events;
    }

    @Test
    public void successHandsDataOverBetweenShowingAndHidingTheLoading() throws Exception {
        // With loading on, the spinner is hidden before the data is handed over.
        assertEquals(Arrays.asList("progress true", "progress false", "data plan-7"),
                run(Observable.just(answer("1", "", "plan-7")), true, false));
        assertEquals(Arrays.asList("data plan-7"),
                run(Observable.just(answer("1", "", "plan-7")), false, false));
    }

    @Test
    public void refusedAnswerGoesToTheErrorCallbackElseToTheView() throws Exception {
        // When an error callback is set, the view gets no showError. Since loading is off here, it
        // gets no progress events either.
        assertEquals(Arrays.asList("callback error 密码错误"),
                run(Observable.just(answer("0", "密码错误", null)), false, true));
        assertEquals(Arrays.asList("progress true", "progress false", "view error 密码错误"),
                run(Observable.just(answer("0", "密码错误", null)), true, false));
    }

    @Test
    public void networkErrorIsReported() throws Exception {
        // The exception's own message, timeout, is what the view receives.
        assertEquals(Arrays.asList("view error timeout"),
                run(Observable.error(new IOException("timeout")), false, false));
    }
}
