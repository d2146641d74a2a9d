/*
 * Shows a dialog that collects a title and a description for a label given to the constructor,
 * filters emoji out of both fields, and passes the label with the trimmed texts to a
 * LabelConfirmListener on confirm. The constructor builds and wires the views, so view setters
 * work right after construction. show() focuses the title and opens the soft keyboard after 200
 * ms. Cancel, every dismissal and background taps hide the keyboard. setPlanMode reveals the
 * description field and intro sign and swaps both hints.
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

public class CreateLabelDialog extends Dialog {
    private Context context;

    LabelConfirmListener listener;
    TextView cancelView;
    TextView confirmView;
    EditText titleEdit;
    EditText descEdit;

    TextView introSignView;

    private boolean planMode;

    /**
     * Never read or changed by the dialog itself; it is handed back unchanged as the first
     * argument of onConfirm.
     */
    private String label;

    public CreateLabelDialog(@NonNull Context context, String label) {
        super(context);
        this.context = context;
        this.label = label;

        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(context, R.layout.dialog_create_label, null);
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
        // Hides the keyboard on every dismissal path, including the back key and a caller's
        // dismiss after confirm.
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
                // Confirm leaves the dialog open; the listener closes it or calls clearInputs.
                // Empty fields arrive as "".
                if (listener != null) {
                    listener.onConfirm(label, titleEdit.getText().toString().trim(), descEdit.getText().toString().trim());
                }
            }
        });
        // A tap on the dialog background closes the keyboard without closing the dialog.
        view.setOnClickListener( v -> {
            KeyboardUtils.hideKeyboard(descEdit.getContext(), descEdit);
        });

        if(planMode){
            descEdit.setVisibility(View.VISIBLE);
            introSignView.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(LabelConfirmListener listener) {
        this.listener = listener;
    }

    public void clearInputs(){
        titleEdit.setText("");
        descEdit.setText("");
    }

    @Override
    public void show() {
        super.show();
        // Bound to the calling thread's looper; the 200 ms delay lets the window attach before the
        // keyboard is requested.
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

        // False only stores the flag; already shown fields stay visible.
        if(planMode && descEdit != null && introSignView != null){
            descEdit.setVisibility(View.VISIBLE);
            titleEdit.setHint(getContext().getResources().getString(R.string.dialog_create_plan_hint));
            descEdit.setHint(getContext().getResources().getString(R.string.dialog_create_plan_desc_hint));
            introSignView.setVisibility(View.VISIBLE);
        }
    }

    public interface LabelConfirmListener {
        void onConfirm(String label, String title, String desc);
    }
}
