/*
 * Static helpers that build Snackbars on a given view or on an activity's content view, either
 * short or long. One variant tints the background by a style code. None of them call show(), so
 * callers can add actions or callbacks first.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Builds Snackbars. Every method only makes the Snackbar; the caller shows it with show().
 */
public class SnackbarUtils {

    /**
     * Style codes accepted by showShortSnackbarStyled. Values outside 1 to 4 fall through to the
     * unstyled default.
     */
    public static final int STYLE_INFO = 1;
    public static final int STYLE_CONFIRM = 2;
    public static final int STYLE_WARNING = 3;
    public static final int STYLE_ALERT = 4;

    /**
     * ARGB colours with full alpha (0xff), matched one to one with the four style codes.
     */
    private static final int COLOR_INFO = 0xff2195f3;
    private static final int COLOR_CONFIRM = 0xff4caf50;
    private static final int COLOR_WARNING = 0xffffc107;
    private static final int COLOR_ALERT = 0xfff44336;

    /**
     * android.R.id.content is the root that holds the activity's layout, so every activity has one
     * to anchor a Snackbar.
     */
    private static View contentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Short Snackbar on the view.
     */
    public static Snackbar make(View view, CharSequence message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
    }

    /**
     * Same as make(): a short Snackbar on the given view.
     */
    public static Snackbar showViewSnackbar(View view, CharSequence message) {
        return make(view, message);
    }

    /**
     * Also identical to make().
     */
    public static Snackbar showSnackbarDefault(View view, CharSequence message) {
        return make(view, message);
    }

    public static Snackbar showLongSnackbarDefault(View view, CharSequence message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_LONG);
    }

    /**
     * Short Snackbar on the activity's content view.
     */
    public static Snackbar showActivityMessage(Activity activity, CharSequence message) {
        return make(contentView(activity), message);
    }

    public static Snackbar showActivityLongSnackbar(Activity activity, CharSequence message) {
        return showLongSnackbarDefault(contentView(activity), message);
    }

    /**
     * Takes a string resource id and lets Snackbar resolve the text.
     */
    public static Snackbar showActivityResSnackbar(Activity activity, @StringRes int messageRes) {
        return Snackbar.make(contentView(activity), messageRes, Snackbar.LENGTH_SHORT);
    }

    /**
     * Short Snackbar with a coloured background: STYLE_INFO (blue), STYLE_CONFIRM (green),
     * STYLE_WARNING (amber) or STYLE_ALERT (red). Any other style keeps the default look.
     */
    public static Snackbar showShortSnackbarStyled(View view, CharSequence message, int style) {
        // The Snackbar is created before the style is checked, so an unknown style still returns a
        // usable short Snackbar.
        Snackbar snackbar = make(view, message);
        int color;
        switch (style) {
            case STYLE_INFO:
                color = COLOR_INFO;
                break;
            case STYLE_CONFIRM:
                color = COLOR_CONFIRM;
                break;
            case STYLE_WARNING:
                color = COLOR_WARNING;
                break;
            case STYLE_ALERT:
                color = COLOR_ALERT;
                break;
            default:
                // Returns early so an unknown style leaves both background and action text at
                // their defaults.
                return snackbar;
        }
        // Colours the Snackbar's own root view, and action text is set white to stay readable on
        // each of the four backgrounds.
        snackbar.getView().setBackgroundColor(color);
        snackbar.setActionTextColor(Color.WHITE);
        return snackbar;
    }
}
