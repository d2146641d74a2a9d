package support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What a user sees of a screen: the controls that no finger reaches (no size, off the screen where
 * no scrolling brings them, or under another view that takes the touch), words in the colour
 * behind them, and a picture of the window (written where the screens' tests keep them).
 */
public final class Screens {

    private Screens() {
    }

    /** The faults of every control the window shows, one line each. */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        collect(root, root, out);
        return out;
    }

    private static void collect(View root, View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (isControl(view)) {
            String fault = fault(root, view);
            if (fault != null) out.add(fault + ": " + describe(view));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getWidth() > 0) {
            int background = backgroundBehind(view);
            if (background != 0 && sameColour(((TextView) view).getCurrentTextColor(), background)) {
                out.add("text in the colour behind it: " + describe(view));
            }
        }
        if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager's other pages, and a row's swipe menu, lie beside the screen until a swipe brings them
                boolean besides = group instanceof android.support.v4.view.ViewPager ? child.getLeft() != group.getScrollX()
                        : group.getClass().getSimpleName().equals("SwipeMenuLayout") && i > 0;
                if (!besides) {
                    collect(root, child, out);
                }
            }
        }
    }

    /** A view a user works: one with a click listener, a field or a check box (a container without children is a background). */
    private static boolean isControl(View view) {
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0) return false;
        return view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton;
    }

    private static String fault(View root, View view) {
        if (!view.isShown()) return null;
        if (view.getWidth() == 0 || view.getHeight() == 0) return "no size";
        Rect shown = new Rect(0, 0, view.getWidth(), view.getHeight());
        view.requestRectangleOnScreen(shown, true);
        if (!view.getGlobalVisibleRect(shown) || shown.isEmpty()) return "off the screen";
        View taker = touched(root, shown.exactCenterX(), shown.exactCenterY());
        if (taker != null && !within(taker, view) && !within(view, taker)) return "under " + describe(taker);
        if (!(view instanceof EditText) && !hasWord(view)) return "no word or picture";
        if (DRAWS && showsNothing(view)) return "nothing shows (in the colour behind it)";
        return null;
    }

    /** Whether the view, drawn, is all one colour: that of what lies behind it (or nothing). */
    private static boolean showsNothing(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int behind = view.getParent() instanceof View ? backgroundBehind((View) view.getParent()) : 0;
        for (int pixel : pixels) {
            if ((pixel >>> 24) > 0x40 && (behind == 0 || !sameColour(pixel, behind))) return false;
        }
        return true;
    }

    /** Whether drawing makes pixels here (Robolectric's native graphics), so a picture can be judged. */
    private static final boolean DRAWS = drawsReally();

    private static boolean drawsReally() {
        Bitmap probe = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new Canvas(probe).drawColor(0xffff0000);
        return probe.getPixel(0, 0) == 0xffff0000;
    }

    /** The view that takes a touch at the point: the topmost clickable one, as ViewGroup dispatches. */
    private static View touched(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        Rect at = new Rect();
        if (!view.getGlobalVisibleRect(at) || !at.contains((int) x, (int) y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (group.getChildAt(i) instanceof android.support.design.widget.Snackbar.SnackbarLayout) continue;   // it goes by itself
                View taker = touched(group.getChildAt(i), x, y);
                if (taker != null) return taker;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean within(View inner, View outer) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }

    private static boolean hasWord(View view) {
        String type = view.getClass().getName();
        if (!type.startsWith("android.")) return true;   // a library's or the app's own view draws itself
        if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) return true;
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null)) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof TextView) {
            for (Drawable d : ((TextView) view).getCompoundDrawables()) if (d != null) return true;
        }
        if (view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.getWidth() > 0 && (hasWord(child) || child.getBackground() != null)) return true;
            }
        }
        return view.getBackground() instanceof ColorDrawable && view.getParent() instanceof View
                && !sameColour(((ColorDrawable) view.getBackground()).getColor(), backgroundBehind((View) view.getParent()));
    }

    private static int backgroundBehind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable background = v.getBackground();
            if (background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 255) {
                return ((ColorDrawable) background).getColor();
            }
            if (background != null && !(background instanceof ColorDrawable)) return 0;   // a shape or picture: its colour is not known here
        }
        return 0;
    }

    private static boolean sameColour(int a, int b) {
        return (a & 0xffffff) == (b & 0xffffff) && (a >>> 24) > 0x80;
    }

    public static String describe(View view) {
        String id = "-";
        try {
            if (view.getId() != View.NO_ID) id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException setInCode) {
            id = "#" + view.getId();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + " " + id + " " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + text;
    }

    /**
     * Writes a picture of the screen and every view (place, size, text) with the faults to
     * target/screens/, and returns the faults.
     */
    public static List<String> dump(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        picture(root, new File(dir, name + ".png"));
        StringBuilder text = new StringBuilder();
        list(root, "", text);
        text.append("FAULTS:\n");
        List<String> faults = faults(root);
        for (String f : faults) text.append("  ").append(f).append('\n');
        java.nio.file.Files.write(new File(dir, name + ".txt").toPath(), text.toString().getBytes("UTF-8"));
        return faults;
    }

    /** Writes the view as drawn to a PNG file. */
    public static void picture(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void list(View view, String indent, StringBuilder out) {
        if (view.getVisibility() == View.GONE) return;
        out.append(indent).append(view.getVisibility() == View.VISIBLE ? "" : "(invisible) ").append(describe(view)).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) list(group.getChildAt(i), indent + "  ", out);
        }
    }
}
