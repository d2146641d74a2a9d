/*
 * Builds a confirmation dialog from an inflated layout with title, content, confirm and cancel
 * text views, which back presses can't close. Each constructor calls initViews, which wires both
 * buttons to dismiss the dialog and then notify the optional ConfirmListener, so callers set the
 * listener and may replace the content text before showing it.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garteno.spic.R;

public class ConfirmDialog extends Dialog {

    TextView contentText;
    TextView titleText;
    TextView confirmText;
    TextView cancelText;
    private Context context;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * initViews must run first, because it looks up contentText and sets a default message, which
     * this constructor then overwrites.
     */
    public ConfirmDialog(@NonNull Context context, String message) {
        super(context);
        this.context = context;
        initViews();
        contentText.setText(message);
    }

    private void initViews() {
        // The no-title feature has to be requested before setContentView, otherwise Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_chat_name, null);
        setContentView(view);
        // With back presses ignored, the dialog closes only through the two buttons or a direct
        // dismiss call.
        setCancelable(false);
        cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        confirmText = (TextView) view.findViewById(R.id.tv_comfirm);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        contentText.setText("当前登陆用户已经登陆？");
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, and a null listener just closes the
                // dialog.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

    }

    ConfirmListener listener;

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public TextView getContentText() {
        return contentText;
    }

    /**
     * Replaces only the stored reference; the view shown in the layout stays the same.
     */
    public void setTv_content(TextView tv_content) {
        this.contentText = tv_content;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public void setTv_title(TextView tv_title) {
        this.titleText = tv_title;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
