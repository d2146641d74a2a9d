/*
 * Asks for a nickname in a non-cancelable dialog with a single edit field. Cancel and confirm both
 * hide the soft keyboard before dismissing. Confirm then passes the trimmed text to
 * OnNicknameConfirmListener. show opens the dialog and, 200 ms later, focuses the field and
 * requests the keyboard. Clicking the content view's background hides the keyboard again.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.KeyboardUtils;

public class NicknameInputDialog extends Dialog {

    TextView tvCancel;
    TextView tvConfirm;
    TextView tvNotify;
    EditText etNickname;
    private Context context;

    public NicknameInputDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Both constructors end in initView, so the views are ready as soon as either returns. This
     * one also applies the given theme.
     */
    public NicknameInputDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_nickname_input, null);
        setContentView(view);
        setCancelable(false);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_comfirm);
        tvNotify = (TextView) view.findViewById(R.id.tv_notify);
        etNickname = (EditText) view.findViewById(R.id.et_nickname);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not stay on screen after the dialog
                // closes.
                KeyboardUtils.hideSoftKeyboard(etNickname.getContext(), etNickname);
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftKeyboard(etNickname.getContext(), etNickname);
                dismiss();
                if (listener != null) {
                    // Surrounding whitespace is trimmed, so "  Ann " arrives as "Ann". An
                    // all-blank entry arrives as an empty string, and the listener has to handle
                    // that case.
                    listener.toClikeConfirmNickName(etNickname.getText().toString().trim());
                }
            }
        });
        view.setOnClickListener((View v1) -> KeyboardUtils.hideSoftKeyboard(etNickname.getContext(), etNickname));
    }

    /**
     * This overload takes a String, so a String argument lands here. It writes the heading view,
     * not the dialog window title.
     */
    public void setTitle(String str) {
        tvNotify.setText(str);
    }

    public void setetNicknameHint(String str) {
        etNickname.setHint(str);
    }

    OnNicknameConfirmListener listener;

    public void setListener(OnNicknameConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // The 200 ms delay lets the dialog window show and take focus before the keyboard is
        // requested. new Handler() binds to the calling thread's looper, so show must be called
        // from a thread that has one.
        new Handler().postDelayed(() -> showSoftKeyboard(), 200);
    }

    /**
     * Does nothing if etNickname has not been found yet. Focusability is set again on every call
     * before requestFocus, so the field can take focus.
     */
    public void showSoftKeyboard() {
        if (etNickname != null) {
            etNickname.setFocusable(true);
            etNickname.setFocusableInTouchMode(true);
            etNickname.requestFocus();
            InputMethodManager imm = (InputMethodManager) etNickname.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etNickname, 0);
        }
    }

    public interface OnNicknameConfirmListener {
        void toClikeConfirmNickName(String nicknname);
    }
}
