package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static support.AppRun.repository;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import app.account.PhoneAuthPresenter;
import app.account.PhoneAuthView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * One DataRepository call from the application's own graph, through the request layer, to a
 * presenter's view: an answer with status "1" reaches the callback, one with status "0" the
 * view's showError; the loading state is shown and hidden around both.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    private BackendServer server;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = startBackend();
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void successfulAnswerReachesTheViewCallback() throws Exception {
        sendCode("13700000011");
        // The test waits for the callback, then compares the whole list to fix the order of the
        // three events.
        waitUntil(() -> seen.contains("answered"));
        assertEquals("[progress on, progress off, answered]", seen.toString());
        // A recorded code shows the backend really issued one for this number.
        assertNotNull(BackendServer.lastCode("13700000011"));
    }

    @Test
    public void refusedAnswerReachesShowError() throws Exception {
        sendCode("13900000001"); // already registered
        // The test waits for three entries rather than a known one, because the error text is what
        // is checked next.
        waitUntil(() -> seen.size() == 3);
        assertEquals("[progress on, progress off, error 该手机号已注册]", seen.toString());
        assertNull(BackendServer.lastCode("13900000001"));
    }

    private void sendCode(String phone) {
        PhoneAuthPresenter presenter = new PhoneAuthPresenter(repository());
        presenter.attachView(new PhoneAuthView() {
            @Override public void getPhoneAuthRespose(boolean response) { seen.add("answered"); }
            @Override public void showProgress(boolean active, boolean pullToRefresh) { seen.add(active ? "progress on" : "progress off"); }
            @Override public void showError(String message) { seen.add("error " + message); }
        });
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("imgAuthCode", "");
        params.put("type", "1");
        // The answer arrives from a background thread, so each test waits after this call before
        // asserting.
        presenter.getMessageCode(params);
    }
}
