package com.garteno.spic.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers. Every method goes through InputMethodManager; a view that is not attached
 * to a window simply has no keyboard to show or hide.
 */
public class KeyboardUtils {

    private static InputMethodManager getManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Shows the keyboard for the view (after giving it focus) or hides the keyboard of its window.
     */
    public static void setSoftInputVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = getManager(view.getContext());
        if (imm == null) {
            return;
        }
        if (visible) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setKeyboardVisible(View view, boolean visible) {
        setSoftInputVisible(view, visible);
    }

    /**
     * 弹出软键盘
     */
    public static void showSoftInput(View view, boolean show) {
        setSoftInputVisible(view, show);
    }

    /**
     * 隐藏当前Activity的软键盘. The focused view is used, or the window's decor view when nothing
     * has focus.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = getManager(activity);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = getManager(context);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    /**
     * Makes the text field editable or read-only. A read-only field takes no focus, so no keyboard
     * comes up for it.
     */
    public static void setEditable(EditText editText, boolean editable) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setCursorVisible(editable);
        editText.setLongClickable(editable);
        if (!editable) {
            editText.clearFocus();
            hideKeyboard(editText.getContext(), editText);
        }
    }
}
