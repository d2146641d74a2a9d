package com.garteno.spic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static support.AppRun.followStarted;
import static support.AppRun.launch;
import static support.AppRun.startBackend;
import static support.AppRun.swipeLeft;
import static support.AppRun.tap;
import static support.AppRun.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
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

import server.BackendServer;
import support.Screens;

/**
 * The way in from the launcher on a phone of 360 x 740 dp, by touch: the welcome pages, the guide,
 * registration, sign-in in both its forms, then home and each tab. On every screen each control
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
        assertEquals("controls no finger reaches", new ArrayList<String>(), faults);
    }

    private void look(Activity screen, String name) throws Exception {
        Screens.dump(screen, name);
        for (String fault : Screens.faults(screen.getWindow().getDecorView())) faults.add(name + ": " + fault);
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
