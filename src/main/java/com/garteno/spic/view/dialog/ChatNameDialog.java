/*
 * Shows a fixed message with cancel and confirm buttons. Cancel only closes the dialog; confirm
 * closes it and then calls ConfirmListener.onSubmit. The message is read from content once, when
 * the constructor builds the layout.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garteno.spic.R;

public class ChatNameDialog extends Dialog {
    private Context context;

    ConfirmListener listener;

    String content;
    TextView cancelView;
    TextView confirmView;
    TextView titleText;
    TextView contentText;
    public String getContent() {
        return content;
    }

    /**
     * Changing content after construction does not update the shown text; use
     * getContentText().setText for that.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public ChatNameDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ChatNameDialog(@NonNull Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
        initView();
    }

    /**
     * Applies a theme but neither stores the context nor calls initView, so no layout is set and
     * the view getters return null.
     */
    public ChatNameDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(context, R.layout.dialog_chat_name, null);
        setContentView(view);
        // The back key cannot close this dialog; only the two buttons do.
        setCancelable(false);

        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_comfirm);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        titleText = (TextView) view.findViewById(R.id.tv_title);

        // With the one-argument constructor content is still null here, so the message view starts
        // empty.
        contentText.setText(getContent());

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is already closing when onSubmit runs, so the callback may open
                // another dialog without stacking on this one.
                dismiss();
                if (listener != null) {
                    listener.onSubmit();
                }

            }
        });


    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onSubmit();
    }

    public TextView getContentText(){ return contentText; }
    /**
     * Replaces only the field reference; the layout keeps showing the original view.
     */
    public void setTv_content(TextView contentText){ this.contentText = contentText; }

    public TextView getTitleText(){ return titleText; }
    public void setTv_title(TextView titleText){ this.titleText = titleText; }
}
