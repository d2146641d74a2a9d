package com.garteno.spic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.close;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.startBackend;
import static support.AppRun.swipeLeft;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import support.Screens;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touch: the welcome pages, the guide,
 * registration, sign-in in both its forms, home and each tab, what the Me tab's entries and Home's
 * shortcuts open. On every screen each control
 * shows, has a size, lies on the screen and takes its own touch. Pictures go to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class PhoneWalkTest {

    private BackendServer server;
    private final List<String> faults = new ArrayList<>();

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
    public void fromTheLauncherToEveryTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start);

        Activity welcome = followStarted();
        View begin = welcome.findViewById(R.id.btn_guide);
        for (int page = 0; !begin.isShown() && page < 10; page++) {
            look(welcome, "welcome-" + page);
            swipeLeft(welcome.findViewById(R.id.vp_guide));
        }
        look(welcome, "welcome-last");
        tap(begin);

        Activity guide = followStarted();
        look(guide, "guide");
        tap(guide.findViewById(R.id.tv_guide_regiest));
        Activity register = followStarted();
        look(register, "register");
        register.onBackPressed();

        tap(guide.findViewById(R.id.tv_guide_login));
        Activity login = followStarted();
        tap(login.findViewById(R.id.tv_login_message));
        look(login, "login-code");
        assertFalse("the password form hides", login.findViewById(R.id.et_login_password).isShown());
        tap(login.findViewById(R.id.login_password));
        look(login, "login-password");
        type(login, R.id.et_login_phone, "13900000001");
        type(login, R.id.et_login_password, "user1234");
        tap(login.findViewById(R.id.btn_login_login));
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);

        Activity home = followStarted();
        int[] tabs = {R.id.rb_ac_index_home, R.id.rb_ac_index_find, R.id.rb_ac_index_ipd, R.id.rb_ac_index_content, R.id.rb_ac_index_person};
        for (int tab : tabs) {
            tap(home.findViewById(tab));
            settle();
            look(home, "tab-" + home.getResources().getResourceEntryName(tab));
        }
        openEach(home, entries(home.findViewById(R.id.fl_ac_index), new ArrayList<>()), "me-");
        tap(home.findViewById(R.id.rb_ac_index_home));
        int[] shortcuts = {R.id.tv_home_plan, R.id.tv_home_task_public, R.id.tv_home_scan, R.id.tv_home_create_group};
        List<View> entries = new ArrayList<>();
        for (int shortcut : shortcuts) entries.add(home.findViewById(shortcut));
        openEach(home, entries, "home-");
        assertEquals("controls no finger reaches", new ArrayList<String>(), faults);
    }

    private void look(Activity screen, String name) throws Exception {
        note(name, Screens.dump(screen, name));
    }

    private void note(String name, List<String> found) {
        for (String fault : found) {
            // the plan screen's switch and "more" link, whose words PlanFragment empties for a mentee
            if (!fault.matches("no word.* (tv_change|tv_title_more) .*")) faults.add(name + ": " + fault);
        }
    }

    /** Taps each entry and looks at the screen or dialog it opens, then leaves it. */
    private void openEach(Activity home, List<View> entries, String prefix) throws Exception {
        for (View entry : entries) {
            String name = prefix + home.getResources().getResourceEntryName(entry.getId());
            tap(entry);
            Activity opened = followStarted();
            if (opened != null) {
                settle();
                look(opened, name);
                close(opened);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                note(name + " dialog", Screens.faults(dialog.getWindow().getDecorView()));
                dialog.dismiss();
            }
        }
    }

    /** The views of the shown tab that a finger can open something with. */
    private static List<View> entries(View view, List<View> out) {
        if (!view.isShown()) return out;
        if (view.hasOnClickListeners() && view.getId() != View.NO_ID) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) entries(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        tap(field);
        field.setText(text);
    }

    /** Lets the answers a tab asks for arrive, as a user looks at it for a moment. */
    private static void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
