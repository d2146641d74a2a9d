/*
 * Starts activities with a chosen pair of enter and exit animations. Each start method puts the
 * target class on an intent, adds the caller's class as the "lastActivityClass" extra, starts the
 * activity, applies the transition and asks for a garbage collection. applyTransition also saves
 * every nonzero code through ShortcutPrefs. mapAnimCode later reads that code once, clears it and
 * returns the code for the matching reverse animation.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garteno.spic.R;

/**
 * Provides a standard way to start Activities and specify animations.
 */
public class ActivityTransitions {

    /**
     * Animation codes 1 to 11. Code 0 is not among them: applyTransition treats 0 as "do nothing"
     * and mapAnimCode returns it when there is no reverse.
     */
    public static final int ANIM_OUT_LEFT = 1;
    public static final int ANIM_IN_LEFT = 2;
    public static final int ANIM_ENTER_EXIT = 3;
    public static final int ANIM_FAST = 4;
    public static final int ANIM_NONE_EXIT = 5;
    public static final int ANIM_NONE_ENTER = 6;
    public static final int ANIM_SHOW = 7;
    public static final int ANIM_UP_DOWN_OUT = 8;
    public static final int ANIM_DOWN_UP_IN = 9;
    public static final int ANIM_DOWN_UP_OUT = 10;
    public static final int ANIM_UP_DOWN_IN = 11;

    /**
     * Overloads without an animCode always use ANIM_FAST.
     */
    public static void startActivity(Activity current, Class T) {
        Intent intent = new Intent(current, T);
        putLastActivityClass(current, intent);
        current.startActivity(intent);
        applyTransition(current, ANIM_FAST);
        forceGc();
    }

    public static void startActivity(Activity current, Class T, Intent intent) {
        // The caller's intent is changed in place: setClass replaces any component it already had
        // and keeps its extras.
        intent.setClass(current, T);
        putLastActivityClass(current, intent);
        current.startActivity(intent);
        applyTransition(current, ANIM_FAST);
        forceGc();
    }

    public static void startActivityWithAnim(Activity current, Class T, int animCode) {
        Intent intent = new Intent(current, T);
        putLastActivityClass(current, intent);
        current.startActivity(intent);
        applyTransition(current, animCode);
        forceGc();
    }

    public static void startActivityWithAnim(Activity current, Class T, Bundle bundle,
                                             int animCode) {
        Intent intent = new Intent(current, T);
        putLastActivityClass(current, intent);
        // The bundle is merged after the class extra, so a bundle key "lastActivityClass"
        // overrides the caller's class. In the for-result bundle overload the order is reversed
        // and the caller's class wins.
        intent.putExtras(bundle);
        current.startActivity(intent);
        applyTransition(current, animCode);
        forceGc();
    }

    public static void startActivityWithAnim(Activity current, Class T, Intent intent,
                                             int animCode) {
        intent.setClass(current, T);
        putLastActivityClass(current, intent);
        current.startActivity(intent);
        applyTransition(current, animCode);
        forceGc();
    }

    public static void startActivityForResult(Activity current, Class T, int requestCode) {
        Intent intent = new Intent(current, T);
        putLastActivityClass(current, intent);
        // The requestCode comes back to current's onActivityResult when the started activity
        // finishes with a result.
        current.startActivityForResult(intent, requestCode);
        applyTransition(current, ANIM_FAST);
        forceGc();
    }

    public static void startActivityForResult(Activity current, Class T, Intent intent, int requestCode) {
        intent.setClass(current, T);
        putLastActivityClass(current, intent);
        current.startActivityForResult(intent, requestCode);
        applyTransition(current, ANIM_FAST);
        forceGc();
    }

    public static void startActivityForResultWithAnim(Activity current, Class T, int requestCode,
                                                      int animCode) {
        Intent intent = new Intent(current, T);
        putLastActivityClass(current, intent);
        current.startActivityForResult(intent, requestCode);
        applyTransition(current, animCode);
        forceGc();
    }

    public static void startActivityForResultWithAnim(Activity current, Class T, Bundle bundle,
                                                      int requestCode, int animCode) {
        Intent intent = new Intent(current, T);
        intent.putExtras(bundle);
        putLastActivityClass(current, intent);
        current.startActivityForResult(intent, requestCode);
        applyTransition(current, animCode);
        forceGc();
    }

    public static void startActivityForResultWithAnim(Activity current, Class T, Intent intent,
                                                      int requestCode, int animCode) {
        intent.setClass(current, T);
        putLastActivityClass(current, intent);
        current.startActivityForResult(intent, requestCode);
        applyTransition(current, animCode);
        forceGc();
    }

    /**
     * Stores the caller's Class object as a Serializable extra in the next intent.
     */
    public static void putLastActivityClass(Activity lastActivity, Intent next) {
        next.putExtra("lastActivityClass", lastActivity.getClass());
    }

    public static void applyTransition(Activity current, int animCode) {
        // Code 0 returns before saving, so the code stored by an earlier transition stays in place
        // and no transition is overridden.
        if (animCode == 0) return;
        int in;
        int out;
        // Saved before the switch, so unknown nonzero codes are stored as well.
        saveAnimCode(current, animCode);
        in = R.anim.in_from_right;
        // Defaults are in_from_right and out_to_right, and each case replaces one or both. For
        // example, ANIM_OUT_LEFT (1) gives in_from_right with out_to_left.
        out = R.anim.out_to_right;
        switch (animCode) {
            case ANIM_OUT_LEFT:
                out = R.anim.out_to_left;
                break;
            case ANIM_IN_LEFT:
                in = R.anim.in_from_left;
                break;
            case ANIM_ENTER_EXIT:
                in = R.anim.anim_enter;
                out = R.anim.anim_exit;
                break;
            case ANIM_FAST:
                in = R.anim.anim_enter_fast;
                out = R.anim.anim_exit_fast;
                break;
            case ANIM_NONE_EXIT:
                out = R.anim.anim_none;
                break;
            case ANIM_NONE_ENTER:
                in = R.anim.anim_none;
                break;
            case ANIM_SHOW:
                in = R.anim.anim_show;
                out = R.anim.anim_none;
                break;
            case ANIM_DOWN_UP_IN:
                in = R.anim.anim_down_to_up_in;
                out = R.anim.anim_none;
                break;
            case ANIM_DOWN_UP_OUT:
                in = R.anim.anim_show;
                out = R.anim.anim_down_to_up_out;
                break;
            case ANIM_UP_DOWN_OUT:
                in = R.anim.anim_none;
                out = R.anim.anim_up_to_down_out;
                break;
            case ANIM_UP_DOWN_IN:
                in = R.anim.anim_up_to_down_in;
                out = R.anim.anim_hidden;
                break;
            default:
                in = 0;
                out = 0;
                break;
        }
        // This takes effect only when called right after startActivity or finish, which is why
        // every start method calls it immediately after starting.
        current.overridePendingTransition(in, out);
    }

    public static void forceGc() {
        // Runtime.gc only asks the runtime to collect and does not wait for it.
        Runtime.getRuntime().gc();
    }

    private static void saveAnimCode(Context context, int animCode) {
        // Rebinds ShortcutPrefs to this context before each write.
        ShortcutPrefs.init(context);
        ShortcutPrefs.putInt2("anim_code", animCode);
    }

    /**
     * Reads the last saved code and resets it to 0, so a second call returns 0 until another
     * transition is applied.
     */
    private static int loadAndClearAnimCode(Context context) {
        ShortcutPrefs.init(context);
        int value = ShortcutPrefs.getInt("anim_code");
        saveAnimCode(context, 0);
        return value;
    }

    /**
     * Turns the saved forward code into the code for the reverse transition. For example,
     * ANIM_UP_DOWN_OUT (8) becomes ANIM_DOWN_UP_IN (9), and ANIM_OUT_LEFT (1) becomes ANIM_IN_LEFT
     * (2). Codes 2, 6, 10 and 11 and unknown codes map to 0.
     */
    public static int mapAnimCode(Context context) {
        switch (loadAndClearAnimCode(context)) {
            case ANIM_UP_DOWN_OUT:
                return ActivityTransitions.ANIM_DOWN_UP_IN;
            case ANIM_DOWN_UP_IN:
                return ActivityTransitions.ANIM_UP_DOWN_OUT;
            case ANIM_OUT_LEFT:
                return ActivityTransitions.ANIM_IN_LEFT;
            case ANIM_ENTER_EXIT:
                return ActivityTransitions.ANIM_ENTER_EXIT;
            case ANIM_FAST:
                return ActivityTransitions.ANIM_FAST;
            case ANIM_NONE_EXIT:
                return ActivityTransitions.ANIM_NONE_ENTER;
            case ANIM_SHOW:
                return ActivityTransitions.ANIM_SHOW;
            default:
                return 0;
        }
    }
}
