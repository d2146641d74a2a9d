/*
 * Checks that every layout file in the app's layout directory can be inflated, using the theme the
 * manifest gives the launcher screen. setUp starts the backend, and tearDown clears AppRun's state
 * before stopping it. The test launches a bare AppCompatActivity and gives it that manifest theme.
 * It then walks the R.layout fields by reflection and pairs each one with its XML file. Each
 * layout is inflated into a fresh FrameLayout, and any failure is kept as a short root-cause line
 * so that one run reports every broken layout.
 */
package com.garteno.spic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garteno.spic.activities.common.SplashActivity;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Every layout of src/main/res/layout inflates under the theme the manifest gives the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Kept so that tearDown can stop the server this test started.
     */
    private BackendServer server;

    /** activity_mine_plan holds PlanFragment, which asks the backend for plans when it starts. */
    @Before
    public void setUp() throws Exception {
        server = support.AppRun.startBackend();
    }

    @After
    public void tearDown() {
        support.AppRun.cleanUp();
        server.stop();
    }

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        // A plain AppCompatActivity is enough here; it only supplies a context and an inflater.
        AppCompatActivity activity = support.AppRun.launch(AppCompatActivity.class, new android.content.Intent());
        activity.setTheme(manifestTheme(activity));   // the one it already runs under: no screen of its own declares another
        // The activity's inflater resolves each layout's theme attributes against the theme set on
        // the line above, so this call must come after setTheme.
        LayoutInflater inflater = activity.getLayoutInflater();

        File dir = new File("src/main/res/layout");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // getFields on R.layout yields one public static int field per layout resource.
        for (Field field : R.layout.class.getFields()) {
            File file = new File(dir, field.getName() + ".xml");
            // Fields whose name has no file in this directory are skipped and not counted, so only
            // this directory's layouts are checked.
            if (!file.isFile()) continue;
            // A new parent for each layout keeps the children of earlier merge layouts from piling
            // up.
            FrameLayout parent = new FrameLayout(activity);
            try {
                // A merge root can only be inflated when it is attached to a parent, so
                // attachToRoot is true for merge files only. Other layouts take their layout
                // params from the parent without being added to it.
                inflater.inflate(field.getInt(null), parent, isMerge(file));
                inflated++;
            } catch (Throwable e) {
                // Throwable is caught, not only Exception, so that Errors raised while inflating
                // are also listed and the loop goes on.
                failures.add(field.getName() + ": " + rootCause(e));
            }
        }
        // Comparing the size against 0 puts all the failures, one per line, into a single
        // assertion message.
        assertEquals("layouts that fail to inflate:\n" + String.join("\n", failures), 0, failures.size());
        // dir.list() counts every entry in the directory, so any file without a matching field
        // leaves inflated short and this assertion fails.
        assertEquals("every layout file has an R.layout field", dir.list().length, inflated);
    }

    /** The launcher's theme as the manifest declares it (its own, else the application's). */
    private static int manifestTheme(AppCompatActivity activity) throws PackageManager.NameNotFoundException {
        ActivityInfo info = activity.getPackageManager().getActivityInfo(
                new android.content.ComponentName(activity, SplashActivity.class), 0);
        int theme = info.getThemeResource();
        // A value of 0 means neither the activity nor the application declares a theme.
        assertTrue("the manifest gives the app a theme", theme != 0);
        return theme;
    }

    private static boolean isMerge(File file) throws Exception {
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
        // The (?s) flag lets the non-greedy patterns span lines, so the XML declaration and
        // comments are stripped before the root tag is read. For example, "<?xml
        // version=\"1.0\"?>\n<!-- x -->\n<merge ..." leaves "<merge ..." after trim, which gives
        // true.
        return text.replaceAll("(?s)<\\?xml.*?\\?>|<!--.*?-->", "").trim().startsWith("<merge");
    }

    private static String rootCause(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        String[] lines = trace.toString().split("\n");
        // Starts with the outer message, which reads "null" when it has none. Then comes the
        // deepest cause's first trace line, its type and message.
        StringBuilder out = new StringBuilder(e.getMessage() + " <- " + lines[0]);
        for (int i = 1; i < Math.min(4, lines.length); i++) out.append(" | ").append(lines[i].trim());
        return out.toString();
    }
}
