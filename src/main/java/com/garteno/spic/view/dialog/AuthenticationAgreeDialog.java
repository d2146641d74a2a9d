/*
 * Shows a no-title, non-cancelable dialog that asks the user to confirm a pending invitation or
 * request, with prompt text chosen from the InviteMessage status. The constructor picks the prompt
 * first and then calls initView, which inflates the layout, wires the buttons and pushes the
 * prompt into the content view through setName. Because of that order, the prompt must exist
 * before initView runs. Cancel, confirm and back each dismiss the dialog and then call the
 * matching method of the listener given to setListener, if there is one. The delete icon only
 * dismisses.
 */
package com.garteno.spic.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.hyphenate.chatuidemo.domain.InviteMessage;

public class AuthenticationAgreeDialog extends Dialog {

    TextView tvCancel;
    TextView tvConfirm;
    TextView tvBack;
    TextView tvContent;

    ImageView ivDelete;
    AuthenticationAgreeListener listener;
    TextView title;
    private Context context;
    String name;

    /**
     * The status is compared by reference against three values. Any other status, including null,
     * falls through to the last prompt text.
     */
    public AuthenticationAgreeDialog(@NonNull Context context, InviteMessage.InviteMessageStatus status) {
        super(context);
        this.context = context;
        if (status == InviteMessage.InviteMessageStatus.GROUPINVITATION) {
            name = "请确认是否同意邀请入群？";
        } else if (status == InviteMessage.InviteMessageStatus.BEAPPLYED) {
            name = "请确认是否同意申请入群？";
        } else if (status == InviteMessage.InviteMessageStatus.BEINVITEED) {
            name = "请确认是否接受好友请求？";
        } else {
            name = "数据问题，直接删除即可。";
        }

        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_authentication_agress, null);
        setContentView(view);
        // With this set, the back key and touches outside the dialog do not close it, so only the
        // four views wired below can dismiss it.
        setCancelable(false);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) view.findViewById(R.id.tv_comfirm);
        tvBack = (TextView) view.findViewById(R.id.tv_back);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        title = (TextView) view.findViewById(R.id.tv_title);
        ivDelete = (ImageView) view.findViewById(R.id.iv_del);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes whether or not a listener has been set. The callback runs only
                // after dismiss has been requested.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling any listener method, so the listener gets no signal for
                // this choice.
                dismiss();
            }
        });
        // This needs tvContent, which is found above. Calling setName before the lookup would hit
        // a null view.
        setName(name);
    }

    public void setListener(AuthenticationAgreeListener listener) {
        this.listener = listener;


    }


    public String getName() {
        return name;
    }

    /**
     * Replaces the constructor's prompt and updates the visible text at once. It works any time
     * after construction, because tvContent is set in initView.
     */
    public void setName(String name) {
        this.name = name;
        tvContent.setText(name);
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Only swaps the stored reference. The view shown inside the dialog is not changed.
     */
    public void setTv_title(TextView tv_title) {
        this.title = tv_title;
    }

    /**
     * Each callback is invoked after its button has dismissed the dialog.
     */
    public interface AuthenticationAgreeListener {
        void onConfirm();

        void onCancel();

        void onBack();
    }
}
