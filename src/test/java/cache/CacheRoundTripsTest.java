/*
 * Checks what the app keeps between starts: after a login, a fresh SplashActivity goes to
 * MainActivity instead of the welcome guide. A second presenter on the same repository also shows
 * the first page of mentor questions at once, before its network answer arrives. Started
 * activities are read from the application's shadow, and the backend runs per test.
 */
package cache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.launch;
import static support.AppRun.repository;
import static support.AppRun.startBackend;
import static support.AppRun.waitUntil;

import android.content.Intent;

import com.garteno.spic.activities.common.GuideWelcomeActivity;
import com.garteno.spic.activities.common.SplashActivity;
import com.garteno.spic.activities.main.MainActivity;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.login.UserLoginModel;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.LoginPresenter;
import app.account.LoginView;
import app.question.MentorQuestionListPresenter;
import app.question.MentorQuestionListView;
import server.BackendServer;

/** What the app keeps between starts and reads back: the signed-in user and a list's first page. */
@RunWith(RobolectricTestRunner.class)
public class CacheRoundTripsTest {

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

    /**
     * Takes the next started activity from the application's shadow and returns its class name, or
     * null if none was started; each call consumes one intent.
     */
    private static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loginKeepsTheUserSoTheNextStartGoesHome() throws Exception {
        launch(SplashActivity.class, new Intent());
        // With no user kept yet, the splash screen sends a first start to the welcome guide.
        assertEquals(GuideWelcomeActivity.class.getName(), nextStarted());

        List<UserLoginModel> user = new ArrayList<>();
        LoginPresenter login = new LoginPresenter(repository());
        login.attachView(new LoginView() {
            @Override public void userForceToQuit(Response data) { }
            @Override public void loginSuccess(UserLoginModel data) { user.add(data); }
            @Override public void showProgress(boolean active, boolean pullToRefresh) { }
            // Any error fails the test, so the wait below ends only on a successful login.
            @Override public void showError(String message) { throw new AssertionError(message); }
        });
        login.login("13900000001", "user1234");
        waitUntil(() -> !user.isEmpty());

        launch(SplashActivity.class, new Intent());
        // The user kept by the login makes the next start go straight home.
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void questionListShowsTheKeptFirstPageBeforeTheNetworkAnswers() throws Exception {
        // Both presenters ask for the same first page, so the second can be served what the first
        // kept.
        Map<String, String> firstPage = new HashMap<>();
        firstPage.put("pageIndex", "1");
        firstPage.put("pageSize", "10");
        firstPage.put("sortType", "1");
        List<MentorGetQuestionListModel> shown = new ArrayList<>();
        MentorQuestionListView view = new MentorQuestionListView() {
            @Override public void showQuestionList(MentorGetQuestionListModel model) { shown.add(model); }
            @Override public void showProgress(boolean active, boolean pullToRefresh) { }
            @Override public void showError(String message) { }
        };
        MentorQuestionListPresenter presenter = new MentorQuestionListPresenter(repository());
        presenter.attachView(view);
        presenter.showQuestionList(firstPage);
        // Waits for a model that carries a question list, meaning the page has arrived.
        waitUntil(() -> !shown.isEmpty() && shown.get(shown.size() - 1).getQuestionList() != null);
        String first = shown.get(shown.size() - 1).getQuestionList().get(0).getContent();

        shown.clear();
        // A new presenter on the same repository, so anything shown before its answer comes from
        // what the first request left behind.
        MentorQuestionListPresenter next = new MentorQuestionListPresenter(repository());
        next.attachView(view);
        next.showQuestionList(firstPage);
        // Exactly one model must be shown synchronously during showQuestionList, with the same
        // first question as before.
        assertEquals("shown at once, before any answer", 1, shown.size());
        assertEquals(first, shown.get(0).getQuestionList().get(0).getContent());
        // The network answer then adds a second model.
        waitUntil(() -> shown.size() == 2);
    }
}
