/*
 * Shows a dialog with a title field and a description field, filters emoji out of both, and hands
 * their trimmed texts to a DescConfirmListener when confirm is tapped. The constructor inflates
 * and wires every view, so view setters work right after construction. show() waits 200 ms, then
 * focuses the title and asks for the soft keyboard. Cancel, any dismissal and taps on the
 * background all hide the keyboard through descEdit. setPlanMode reveals the description field and
 * the intro sign and swaps both hints.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;

public class ChatNameAndDescDialog extends Dialog {
    private Context context;

    DescConfirmListener listener;
    TextView cancelView;
    TextView confirmView;
    EditText titleEdit;
    EditText descEdit;

    TextView introSignView;

    /**
     * Read in initView, which runs inside the constructor before setPlanMode can be called, so in
     * plan mode the visible fields come from setPlanMode.
     */
    private boolean planMode;

    public ChatNameAndDescDialog(@NonNull Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(context, R.layout.dialog_chat_name_and_desc, null);
        setContentView(view);
        setCancelable(false);

        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_comfirm);
        introSignView = (TextView) view.findViewById(R.id.tv_intro_sign);
        titleEdit = (EditText) ButterKnife.findById(view, R.id.et_title);
        descEdit = (EditText) ButterKnife.findById(view, R.id.et_desc);

        StringUtils.bindEmojiFilter(context, titleEdit);
        StringUtils.bindEmojiFilter(context, descEdit);

        //隐藏软键盘
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(descEdit.getContext(), descEdit);
                dismiss();
            }
        });
        // Overrides the setCancelable(false) above, so the back key can close the dialog.
        setCancelable(true);
        // Runs on every dismissal path, including cancel, back key and a caller's dismiss after
        // confirm, so the keyboard never stays open over the closed dialog.
        setOnDismissListener( dialog -> {
            //隐藏软键盘
            KeyboardUtils.hideKeyboard(descEdit.getContext(), descEdit);
            dismiss();
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏软键盘
                KeyboardUtils.hideKeyboard(descEdit.getContext(), descEdit);
                // Confirm does not dismiss; the listener decides whether to close or clearInputs.
                // Blank fields arrive as "" after trim, never null.
                if (listener != null) {
                    listener.onConfirm(titleEdit.getText().toString().trim(), descEdit.getText().toString().trim());
                }
            }
        });

        // Taps on the dialog background outside the fields also close the keyboard.
        view.setOnClickListener( v -> {
            KeyboardUtils.hideKeyboard(descEdit.getContext(), descEdit);
        });

        if(planMode){
            descEdit.setVisibility(View.VISIBLE);
            introSignView.setVisibility(View.VISIBLE);
        }
    }

    public void noop(){

    }

    public void setListener(DescConfirmListener listener) {
        this.listener = listener;
    }

    public void clearInputs(){
        titleEdit.setText("");
        descEdit.setText("");
    }

    @Override
    public void show() {
        super.show();
        // The Handler binds to the calling thread's looper, so show() must run on a looper thread.
        // The delay lets the window attach before showSoftInput is asked.
        new Handler().postDelayed(() -> {
            focusTitle();
        }, 200);
    }

    public void focusTitle(){
        if(titleEdit != null){
            titleEdit.setFocusable(true);
            titleEdit.setFocusableInTouchMode(true);
            titleEdit.requestFocus();
            InputMethodManager m = (InputMethodManager) titleEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.showSoftInput(titleEdit, 0);
        }
    }

    public void setPlanMode(boolean planMode) {
        this.planMode = planMode;

        // Passing false only stores the flag and does not hide fields already shown. titleEdit is
        // not null-checked here.
        if(planMode && descEdit != null && introSignView != null){
            descEdit.setVisibility(View.VISIBLE);
            titleEdit.setHint(getContext().getResources().getString(R.string.dialog_create_plan_hint));
            descEdit.setHint(getContext().getResources().getString(R.string.dialog_create_plan_desc_hint));
            introSignView.setVisibility(View.VISIBLE);
        }
    }

    public interface DescConfirmListener {
        void onConfirm(String title, String desc);
    }

    public EditText getTitleEdit(){ return titleEdit; }
    /**
     * These setters replace only the field references. Click handlers read the fields when they
     * fire, so they use the replacements, while the layout keeps the original views.
     */
    public void setTitle(EditText titleEdit){ this.titleEdit = titleEdit; }
    public EditText getDescEdit(){ return descEdit; }
    public void setDesc(EditText descEdit){ this.descEdit = descEdit; }
}
