/*
 * Integration tests that build a DataRepository on the app's Retrofit services over one shared
 * OkHttpClient, start a BackendServer for each test, and drive real presenters through recording
 * views. Answers are delivered on the Robolectric main looper, so each test waits with awaitOnMain
 * until its view records a result or an error. The tests cover posting and then reading a
 * question, uploading a file, and checking that a presenter detached before its answer reaches no
 * view.
 */
package app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import api.ApiService;
import api.ContentApi;
import api.UserApi;
import app.common.FileUploadMvpView;
import app.common.FileUploadPresenter;
import app.http.ApiHostInterceptor;
import app.question.AddQuestionPresenter;
import app.question.AddQuestionView;
import app.question.QuestionDetailPresenter;
import app.question.QuestionDetailView;
import cache.UserCache;
import app.chatdb.ChatMemberStore;
import chatdb.DbHelper;

import com.garteno.spic.AppConstants;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.question.MyQuestionListPresenter;
import com.garteno.spic.fragments.question.MyQuestionListView;
import com.garteno.spic.unity.common.FileUpload;
import com.garteno.spic.unity.question.AddQuestionModel;
import com.garteno.spic.unity.question.MyQuestionListModel;
import com.garteno.spic.unity.question.QuestionDetailModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Drives presenters the way their screens do (attach a view, call, let the main looper run)
 * against the backend stand-in on loopback: a list, a detail, a post that changes data, an
 * upload, and a view detached before its answer comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresentersAgainstBackendTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private BackendServer server;
    private DataRepository repository;
    private OkHttpClient client;

    @Before
    public void setUp() {
        server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The interceptor lambda below calls getString on every request, so the header follows
        // later changes to this cache.
        final UserCache cache = new UserCache(app);
        cache.put("user_id", "u1"); // signed in as the seeded user 陈晨
        // The app's own clients, minus HeaderInterceptor (it needs the BoilerplateApplication
        // graph): this one sends the same userID header from the same cache.
        client = new OkHttpClient.Builder()
                .addInterceptor(new ApiHostInterceptor())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .addHeader("userID", cache.getString("user_id")).build()))
                .build();
        // All four services share one client, so its dispatcher counts every call the repository
        // makes; the detach test waits on that count.
        repository = new DataRepository(retrofit(client, ApiService.BASE_URL).create(ApiService.class), cache,
                new ChatMemberStore(new DbHelper(app)),
                retrofit(client, AppConstants.UD_API_BASE_URL).create(UserApi.class),
                retrofit(client, ApiService.BASE_URL).create(ContentApi.class));
    }

    @After
    public void tearDown() {
        // Stops the server even when a test fails, since @After runs either way.
        server.stop();
    }

    @Test
    public void postedQuestionShowsInMyListAndInItsDetail() throws Exception {
        // post: what TakeQuestionActivity sends
        QuestionViews views = new QuestionViews();
        // The three steps must run in order, because the list and detail steps need the id the
        // post returns.
        AddQuestionPresenter add = new AddQuestionPresenter(repository);
        add.attachView(views);
        Map<String, Object> question = new HashMap<>();
        question.put("content", "新人第一周该读什么？");
        question.put("teacher", new ArrayList<String>());
        question.put("createUser", "u1");
        question.put("id", "");
        question.put("imageId", new ArrayList<String>());
        question.put("title", "");
        question.put("onLineInfoId", "");
        question.put("onLineType", "");
        add.requestAddQuestion(question);
        // Waiting for either outcome makes a server error fail at the next assert, showing its
        // message, instead of timing out.
        awaitOnMain(() -> views.added != null || views.error != null);
        assertNull(views.error);
        // The id comes from the server's answer and is reused for the detail request.
        String id = views.added.getId();
        assertNotNull(id);

        // list: MyQuestionFragment's first page
        MyQuestionListPresenter list = new MyQuestionListPresenter(repository);
        // The same recording view serves all three presenters, so its fields keep earlier results;
        // each wait checks only the field its own step sets.
        list.attachView(views);
        Map<String, String> page = new HashMap<>();
        page.put("pageIndex", "1");
        page.put("pageSize", "10");
        page.put("userId", "u1");
        list.loadMyQuestionInfoDetail(page);
        awaitOnMain(() -> views.list != null || views.error != null);
        assertNull(views.error);
        List<String> contents = new ArrayList<>();
        // The contents are gathered so that a failed contains check prints the whole page.
        for (MyQuestionListModel.QuestionListBean q : views.list.getQuestionList()) contents.add(q.getContent());
        assertTrue(contents.toString(), contents.contains("新人第一周该读什么？"));

        // detail: QuestionDetailActivity's request for that question
        QuestionDetailPresenter detail = new QuestionDetailPresenter(repository);
        detail.attachView(views);
        detail.loadQuestionDetail(detailParams(id));
        awaitOnMain(() -> views.detail != null || views.error != null);
        assertNull(views.error);
        assertEquals(id, views.detail.getId());
        assertEquals("新人第一周该读什么？", views.detail.getContent());
        // progress holds only the last showProgress value, which here comes from the detail
        // request.
        assertFalse(views.progress); // the loading indicator was turned off again
    }

    @Test
    public void uploadAnswersWithTheStoredFile() throws Exception {
        // A temporary file gives the upload real bytes on disk.
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // One-element arrays let the anonymous view write results that the test then reads.
        final FileUpload[] answer = new FileUpload[1];
        final String[] error = new String[1];
        FileUploadPresenter upload = new FileUploadPresenter(repository);
        upload.attachView(new FileUploadMvpView() {
            @Override public void uploadSuccess(FileUpload fileUrl) { answer[0] = fileUrl; }
            @Override public void showProgress(boolean active, boolean pullToRefresh) { }
            @Override public void showError(String message) { error[0] = message; }
        });
        upload.uploadFile(png.getPath(), "1");
        awaitOnMain(() -> answer[0] != null || error[0] != null);
        assertNull(error[0]);
        // The answer echoes the local path it was given, and its showUrl must point at this test's
        // server.
        assertEquals(png.getPath(), answer[0].getFilePath());
        // The url is passed as the assert message, so a failure shows what came back.
        assertTrue(answer[0].getShowUrl(), answer[0].getShowUrl().startsWith(server.baseUrl()));
    }

    @Test
    public void viewDetachedBeforeTheAnswerHearsNothing() throws Exception {
        QuestionViews gone = new QuestionViews();
        QuestionDetailPresenter leaving = new QuestionDetailPresenter(repository);
        leaving.attachView(gone);
        leaving.loadQuestionDetail(detailParams("q1"));
        // Detached before the looper runs, so any answer for this presenter can only arrive after
        // the detach.
        leaving.detachView(); // the screen closes before the server answers

        // A second presenter asking for the same question signals when the server has answered
        // such a request.
        QuestionViews staying = new QuestionViews();
        QuestionDetailPresenter other = new QuestionDetailPresenter(repository);
        other.attachView(staying);
        other.loadQuestionDetail(detailParams("q1"));
        awaitOnMain(() -> staying.detail != null || staying.error != null);
        assertEquals("q1", staying.detail.getId());
        // a late answer to the detached view would be on the main looper once no call is under way
        awaitOnMain(() -> client.dispatcher().runningCallsCount() == 0);
        // idle() runs every task queued on the main looper, so any delivery to the detached view
        // would already have happened before the asserts.
        shadowOf(getMainLooper()).idle();

        assertNull(gone.detail);
        assertNull(gone.error);
    }

    /**
     * Builds the detail request map for the seeded user, with the given question id and type 1.
     */
    private static Map<String, String> detailParams(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "u1");
        map.put("", id); // QuestionDetailActivity sends the id under an empty key
        map.put("type", "1");
        return map;
    }

    /**
     * Gson parses the JSON bodies, and the RxJava adapter makes the service methods return
     * Observables.
     */
    private static Retrofit retrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client).build();
    }

    /** Lets the main looper run (where answers are delivered) until done; fails after 10 s. */
    private static void awaitOnMain(Callable<Boolean> done) throws Exception {
        support.AppRun.waitUntil(done);
    }

    /**
     * Records the last model, error and progress value each callback gave, for the asserts to
     * read.
     */
    private static class QuestionViews implements AddQuestionView, MyQuestionListView, QuestionDetailView {
        AddQuestionModel added;
        MyQuestionListModel list;
        QuestionDetailModel detail;
        String error;
        boolean progress;

        @Override public void addQuestionSuccess(AddQuestionModel model) { added = model; }
        @Override public void showMyQuestionList(MyQuestionListModel model) { list = model; }
        @Override public void showQuestionDetail(QuestionDetailModel model) { detail = model; }
        @Override public void showProgress(boolean active, boolean pullToRefresh) { progress = active; }
        @Override public void showError(String message) { error = message; }
    }
}
