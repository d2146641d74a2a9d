package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.data.DataRepository;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.ChatService;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/**
 * What tests share to run the app as the manifest builds it: the backend stand-in, the
 * application's own graph, launching screens the app opens, and waiting for answers that come
 * back from the request layer's background thread.
 */
public final class AppRun {

    /** The screens launched in this test, to be destroyed by cleanUp(). */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    private AppRun() {
    }

    /**
     * Ends what a test leaves behind in the process. All test classes share one JVM and one
     * Robolectric sandbox, where the app's singletons (EventBus.getDefault(), the chat client,
     * LoginSessionManager) outlive a test: a screen never destroyed keeps its EventBus and chat
     * listeners and answers the next test's events, and a chat user left logged in blocks the
     * next login. So this destroys the screens launched through launch()/followStarted(), the
     * newest first, and logs the chat user out. Call it from @After, before stopping the backend.
     */
    public static void cleanUp() {
        RuntimeException failed = null;
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).close();
            } catch (RuntimeException e) {
                if (failed == null) failed = e;
            }
        }
        launched.clear();
        logOutOfChat();
        if (failed != null) throw failed;
    }

    private static void logOutOfChat() {
        if (EMClient.getInstance().isLoggedInBefore()) {
            DemoHelper.getInstance().logout(false, null);
        }
    }

    /**
     * For a test that did not call cleanUp(): its screens can no longer be taken through their
     * lifecycle (Robolectric has reset the application they ran in), so they and their fragments
     * only stop listening to EventBus and to the chat client.
     */
    private static void detachLeftovers() {
        for (ActivityController<?> controller : launched) {
            Activity activity = controller.get();
            stopListening(activity);
            if (activity instanceof FragmentActivity) {
                stopListening(((FragmentActivity) activity).getSupportFragmentManager());
            }
        }
        launched.clear();
        logOutOfChat();
    }

    private static void stopListening(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            stopListening(fragment);
            stopListening(fragment.getChildFragmentManager());
        }
    }

    private static void stopListening(Object screen) {
        if (EventBus.getDefault().isRegistered(screen)) EventBus.getDefault().unregister(screen);
        if (screen instanceof EMMessageListener) EMClient.getInstance().chatManager().removeMessageListener((EMMessageListener) screen);
    }

    /**
     * Starts a fresh backend stand-in and a fresh chat service (nobody logged in), and grants what
     * the app asks for, as a user would.
     */
    public static BackendServer startBackend() throws Exception {
        detachLeftovers();
        enableClicks();
        ChatService.reset();
        BackendServer server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        return server;
    }

    /**
     * ButterKnife turns its click handling off after a click until a task it posts to the clicked
     * view runs; a view that left its window keeps that task, and the switch (static, shared by
     * every test) stays off. A test begins with it on, as a fresh app does.
     */
    private static void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    public static DataRepository repository() {
        return BoilerplateApplication.getInstance().getComponent().getRepository();
    }

    /** Signs in as an account of the stand-in the way LoginPresenter leaves the user cache. */
    public static void signIn(String userId, String token) {
        repository().getUserCache().put("user_id", userId);
        repository().getUserCache().put("tokenId", token);
    }

    /** Logs into the chat stand-in as LoginActivity does, making the account on first use. */
    public static void chatLogin(String user) {
        try {
            EMClient.getInstance().createAccount(user, server.BackendServer.chatPassword(user));
        } catch (HyphenateException alreadyThere) {
            // made earlier in this test
        }
        DemoHelper.getInstance().logout(false, null);
        DemoDBManager.getInstance().closeDB();
        DemoHelper.getInstance().setCurrentUserName(user);
        EMClient.getInstance().login(user, server.BackendServer.chatPassword(user), null);
    }

    /** Makes two chat users friends (a asks, b accepts), then logs in as a. */
    public static void chatFriends(String a, String b) throws HyphenateException {
        chatLogin(b);
        chatLogin(a);
        EMClient.getInstance().contactManager().addContact(b, "");
        chatLogin(b);
        if (EMClient.getInstance().contactManager().getPendingRequests().contains(a)) {
            EMClient.getInstance().contactManager().acceptInvitation(a);
        }
        chatLogin(a);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Leaves a screen launched through launch()/followStarted(): takes it through pause, stop and destroy. */
    public static void close(Activity activity) {
        for (int i = launched.size() - 1; i >= 0; i--) {
            if (launched.get(i).get() == activity) {
                launched.remove(i).close();
                idle();
                return;
            }
        }
        throw new IllegalArgumentException("not launched through AppRun: " + activity);
    }

    /** Launches the screen the app started last, or returns null when it started none. */
    public static Activity followStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(type, intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive from a background thread). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                dumpThreads();
                throw new AssertionError("timed out waiting");
            }
            idle();
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));   // the screen's clock goes on, as a user's does
        }
    }

    /**
     * Waits until the screen holds a view with the id and returns it: a view built only when an
     * answer arrives (e.g. a list page the pager makes once the tags are in) is null before then.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T waitForView(Activity activity, int id) throws Exception {
        waitUntil(() -> activity.findViewById(id) != null);
        return (T) activity.findViewById(id);
    }

    /** What every thread was doing when a wait timed out, on stderr, to tell a lost answer from a stuck one. */
    private static void dumpThreads() {
        StringBuilder out = new StringBuilder("[AppRun] timed out waiting; main looper idle: ")
                .append(shadowOf(Looper.getMainLooper()).isIdle()).append(", next task in ")
                .append(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis()
                        - android.os.SystemClock.uptimeMillis()).append(" ms; threads:\n");
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            out.append('"').append(t.getKey().getName()).append("\" ").append(t.getKey().getState()).append('\n');
            for (StackTraceElement frame : t.getValue()) out.append("    at ").append(frame).append('\n');
        }
        System.err.print(out);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /**
     * Taps the view as a finger does: scrolls its scrolling parents to it, then a touch down and up
     * at the middle of the part of it that shows in its window, dispatched to the window, so
     * whatever lies on top takes it. Fails when no part of the view shows (no height, hidden, or
     * outside the screen where no scrolling brings it).
     */
    public static void tap(View view) {
        android.graphics.Rect shown = shownPart(view);
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        idle();
    }

    /** Swipes a finger leftwards across the part of the view that shows (e.g. to open a row's swipe menu), dispatched to the window as tap() does. */
    public static void swipeLeft(View view) {
        View root = view.getRootView();
        android.graphics.Rect shown = shownPart(view);
        long now = android.os.SystemClock.uptimeMillis();
        float y = shown.exactCenterY();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.left + shown.width() * 0.8f, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10 * i, android.view.MotionEvent.ACTION_MOVE, shown.left + shown.width() * (0.8f - i * 0.06f), y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 110, android.view.MotionEvent.ACTION_UP, shown.left + shown.width() * 0.2f, y, 0));
        idle();
    }

    /** A finger's drag over the view from its bottom edge up to its top. */
    public static void dragUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float y = at[1] + view.getHeight() - 1 - (view.getHeight() - 1) * Math.min(i, 10) / 10f;
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10 * i, action, x, y, 0));
        }
        idle();
    }

    /** Whether a pull-to-refresh layout shows its refresh or load-more spinner. */
    public static boolean spinning(ViewGroup refresh) {
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof android.widget.ProgressBar && refresh.getChildAt(i).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    /** Whether a snackbar is on the screen. */
    public static boolean snackbarShown(View view) {
        if (view instanceof android.support.design.widget.Snackbar.SnackbarLayout) return view.isShown();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (snackbarShown(group.getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * Taps the link with this text in the page the web view shows, as the WebView does: the page is
     * read from the backend stand-in (which serves the app's H5 host), the link goes to the view's
     * WebViewClient, and the view loads it when the client leaves it to the page. Fails when the
     * page holds no such link.
     */
    public static void followLink(android.webkit.WebView view, String text) throws Exception {
        java.net.URI page = java.net.URI.create(shadowOf(view).getLastLoadedUrl());
        java.net.URI server = java.net.URI.create(BackendServer.current().baseUrl());
        String html;
        try (java.io.InputStream in = new java.net.URL(server.getScheme(), server.getHost(), server.getPort(), page.getRawPath()
                + (page.getRawQuery() == null ? "" : "?" + page.getRawQuery())).openStream()) {
            html = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("<a href=\"([^\"]*)\">" + java.util.regex.Pattern.quote(text) + "</a>").matcher(html);
        if (!link.find()) throw new AssertionError("no link " + text + " in " + html);
        String url = page.resolve(link.group(1).replace("&amp;", "&")).toString();
        if (!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url)) view.loadUrl(url);
        idle();
    }

    /** Lays the window out as it is, scrolls the view's scrolling parents to it and returns the part of it that shows in its window; fails when none does. */
    private static android.graphics.Rect shownPart(View view) {
        View root = view.getRootView();   // laid out as the window does, not as a test measured a list
        view.requestLayout();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        android.graphics.Rect shown = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
        view.requestRectangleOnScreen(shown, true);
        idle();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("no finger reaches " + view + " (shown at " + shown + ")");
        }
        return shown;
    }

    /** Taps a toolbar menu item of the screen, as the user would. */
    public static void clickMenu(Activity activity, int toolbarId, int itemId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        activity.invalidateOptionsMenu();
        idle();
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Taps a child view of a row of a list, by the row's adapter position (headers count). */
    public static void clickInRow(RecyclerView list, int adapterPosition, int childId) {
        list.scrollToPosition(adapterPosition);
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(adapterPosition).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /** Whether a list shows the text in a row, laid out on a phone-sized screen. */
    public static boolean listShows(RecyclerView list, String text) {
        layOut(list);
        return showsText(list, text);
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    public static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The row view at an adapter position, laid out as a tall screen would show it. */
    /** The adapter position of the first row showing the text, or -1. */
    public static int rowShowing(android.support.v7.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (showsText(row(list, i), text)) return i;
        }
        return -1;
    }

    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        list.measure(width, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The app's own request interface, sending as whoever is signed in (to set up data). */
    public static api.ApiService api() {
        return BoilerplateApplication.getInstance().getComponent().getSession();
    }

    /** Runs a DataRepository call through the app's request layer and waits for its data; a refusal fails. */
    @SuppressWarnings("unchecked")
    public static <T> T answer(rx.Observable<?> call) throws Exception {
        final Object[] got = new Object[2];
        network.Request2.ApiRequest<Object> request = new network.Request2.ApiRequest<>(call, data -> got[0] = data == null ? got : data);
        request.setErrorCallback(message -> got[1] = String.valueOf(message));
        network.RequestExecutor.execute(request);
        waitUntil(() -> got[0] != null || got[1] != null);
        if (got[1] != null) throw new AssertionError("refused: " + got[1]);
        return got[0] == got ? null : (T) got[0];
    }

    /** The same for a DataRepository call that hands back its request. */
    @SuppressWarnings("unchecked")
    public static <T> T answer(network.Request2.ApiRequest<?> request) throws Exception {
        final Object[] got = new Object[2];
        ((network.Request2.ApiRequest<Object>) request).setCallback(data -> got[0] = data == null ? got : data);
        request.setErrorCallback(message -> got[1] = String.valueOf(message));
        network.RequestExecutor.execute(request);
        waitUntil(() -> got[0] != null || got[1] != null);
        if (got[1] != null) throw new AssertionError("refused: " + got[1]);
        return got[0] == got ? null : (T) got[0];
    }
}
