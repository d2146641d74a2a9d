/*
 * Registers an account through RegisterPresenter with the code the backend issued, logs it in
 * through LoginPresenter, and checks that the wrong password is refused. It also checks that a
 * follow posted through the repository is what the follow status then reads. Each test gets its
 * own backend from startBackend, which tearDown stops after AppRun's shared state is cleared.
 * Presenter results arrive on callbacks, so the tests store them in fields or one-element arrays
 * and poll with waitUntil.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static support.AppRun.answer;
import static support.AppRun.repository;
import static support.AppRun.signIn;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.login.UserRegisterModel;
import com.garteno.spic.unity.sys.SysGetFollowStatus;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The backend stand-in through the app's own presenters and DataRepository calls: an account
 * registered with the code it "sent" logs in, a wrong password is refused; what is posted is what
 * the lists then read.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterThenLoginTest {

    /**
     * Phone number used for the code request, the registration and both logins of the first test.
     */
    private static final String PHONE = "13700000021";
    private BackendServer server;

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
    public void registeredAccountLogsInAndAWrongPasswordIsRefused() throws Exception {
        // The code request goes through submitFeedback with type "1". answer waits for its result,
        // so the backend has issued a code for PHONE before lastCode reads it below.
        Map<String, String> code = new HashMap<>();
        code.put("mobile", PHONE);
        code.put("imgAuthCode", "");
        code.put("type", "1");
        answer(repository().submitFeedback(code));

        // One-element array, so the anonymous view can store the callback's model while the local
        // stays effectively final.
        final UserRegisterModel[] registered = new UserRegisterModel[1];
        RegisterPresenter register = new RegisterPresenter(repository());
        register.attachView(new Views() {
            @Override public void registerRespose(UserRegisterModel model) { registered[0] = model; }
        });
        Map<String, String> form = new HashMap<>();
        form.put("mobile", PHONE);
        // Carries the code the backend last issued for PHONE, so registration passes the code
        // check.
        form.put("authCode", BackendServer.lastCode(PHONE));
        form.put("password", "abc12345");
        form.put("type", "1");
        register.doRegister(form, true);
        // Registration answers asynchronously; this polls until registerRespose has stored the
        // model.
        waitUntil(() -> registered[0] != null);

        // One Views object receives both the successful login and the later error from the same
        // presenter.
        Views login = new Views();
        LoginPresenter presenter = new LoginPresenter(repository());
        presenter.attachView(login);
        presenter.login(PHONE, "abc12345");
        waitUntil(() -> login.user != null);
        assertEquals(registered[0].getId(), login.user.getId());
        // A successful login must also leave the user's id in the user cache under "user_id".
        assertEquals(registered[0].getId(), repository().getUserCache().getString("user_id"));

        // login.user is already set from the first login, so this attempt is judged by the error
        // field alone.
        presenter.login(PHONE, "abc99999");
        waitUntil(() -> login.error != null);
        assertEquals("密码错误", login.error);
    }

    @Test
    public void followPostedIsWhatTheFollowStatusReads() throws Exception {
        // Logs in an account the backend already knows; this test does not register it.
        UserLoginModel me = answer(repository().login("13900000001", "user1234"));
        // Stores the id and token as the signed-in user, so the follow calls below are made as
        // that user.
        signIn(me.getId(), me.getTokenId());
        Map<String, String> follow = new HashMap<>();
        follow.put("userId", me.getId());
        follow.put("pId", "m2");
        follow.put("type", "2");
        answer(repository().addFollow(follow, null));
        // After addFollow the status for "m2" reads "1"; after cancelFollow with the same map it
        // reads "2".
        assertEquals("1", followStatus("m2"));
        answer(repository().cancelFollow(follow, null));
        assertEquals("2", followStatus("m2"));
    }

    /**
     * Queries the follow status by objId, fails the test on a null answer and returns hasFollow.
     */
    private static String followStatus(String mentor) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("objId", mentor);
        SysGetFollowStatus status = answer(repository().getFollowStatus(query));
        assertNotNull(status);
        return status.getHasFollow();
    }

    /**
     * Implements both view interfaces with empty methods; user keeps the last successful login and
     * error keeps the last message given to showError.
     */
    private static class Views implements RegisterView, LoginView {
        UserLoginModel user;
        String error;
        @Override public void registerRespose(UserRegisterModel model) { }
        @Override public void userForceToQuit(Response data) { }
        @Override public void loginSuccess(UserLoginModel data) { user = data; }
        @Override public void showProgress(boolean active, boolean pullToRefresh) { }
        @Override public void showError(String message) { error = message; }
    }
}
