/*
 * Shows a two-choice radio dialog with a notice line and cancel and confirm buttons. Callers set
 * the two button labels and an optional preselection; checking a button copies its text into
 * selectedText. Confirm closes the dialog and calls a no-argument listener, which reads the choice
 * back through getSelectedText. Views are bound in the constructor, so the setters can be called
 * right after it.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garteno.spic.R;

public class DoubleSelectDialog extends Dialog implements RadioGroup.OnCheckedChangeListener{
    private Context context;

    DoubleSelectListener listener;
    TextView cancelView;
    TextView confirmView;
    RadioGroup radioGroup;
    RadioButton rightButton;
    RadioButton leftButton;
    TextView tv_notify;
    /**
     * Stays null until a button is checked or setResult is called.
     */
    private String selectedText;
    private String rightText;
    private String leftText;
    private String notifyText;

    public DoubleSelectDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(context, R.layout.dialog_double_select_input, null);
        setContentView(view);
        // The back key cannot close the dialog; only cancel and confirm do.
        setCancelable(false);

        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_comfirm);
        radioGroup = (RadioGroup) ButterKnife.findById(view, R.id.rg_select);
        rightButton = (RadioButton) ButterKnife.findById(view, R.id.rb_right);
        leftButton = (RadioButton) ButterKnife.findById(view, R.id.rb_left);
        tv_notify = (TextView) ButterKnife.findById(view, R.id.tv_notify);

        // The dialog itself receives check changes through onCheckedChanged.
        radioGroup.setOnCheckedChangeListener(this);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first, then notifies; the listener gets no arguments and must call
                // getSelectedText.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }

            }
        });
    }

    public void setListener(DoubleSelectListener listener) {
        this.listener = listener;
    }

    public interface DoubleSelectListener {
        void onConfirm();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
        // Any id other than the right button, including -1 when the group is cleared, maps to the
        // left button's text.
        if (checkId == R.id.rb_right) {
            selectedText = rightButton.getText().toString();
        } else {
            selectedText = leftButton.getText().toString();
        }
    }

    /**
     * Returns the stored string from setRight, not the button's current text, so it is null until
     * setRight is called.
     */
    public String getRightText() {
        return rightText;
    }

    public void setRight(String rightText) {
        this.rightText = rightText;
        rightButton.setText(rightText);
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeft(String leftText) {
        this.leftText = leftText;
        leftButton.setText(leftText);
    }

    public String getSelectedText(){
        return selectedText;
    }

    /**
     * Left is matched first, so if both labels equal the value the left button is checked. With no
     * match nothing is checked, but selectedText still holds the value.
     */
    public void setResult(String selectedText){
        this.selectedText = selectedText;
        if(leftButton.getText().equals(selectedText)){
            leftButton.setChecked(true);
        }else if(rightButton.getText().equals(selectedText)){
            rightButton.setChecked(true);
        }
    }

    public void setNotify(String notify){
        this.notifyText = notify;
        tv_notify.setText(notifyText);
    }
}
