/*
 * Non-cancellable dialog prompting an app update, using a forced or an optional layout depending
 * on the force flag. The first time the dialog stops, normally on dismiss, the registered
 * UpdateClickListener is called once. callbackPending keeps any later stop from calling it again.
 * Callers set the tips text after construction, and createAndShow builds and shows the dialog in
 * one step.
 */
package com.garteno.spic.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;

public class UpdateDialog extends Dialog {
    private boolean force;
    private Context context;
    private TextView commitView;
    private RelativeLayout rootLayout;
    private View contentView;
    private TextView tipsView;
    private ImageView imageView;
    private ImageView iconView;
    private UpdateClickListener updateListener;
    /**
     * Stays true until onUpdate has been delivered and is never reset, so one instance reports at
     * most once.
     */
    private Boolean callbackPending = true;
    private Activity activity;

    public UpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }
    public UpdateDialog(@NonNull Context context, boolean force) {
        super(context, R.style.update_dialog);
        this.context=context;
        // Must be set before initView, which reads it to pick the layout. The other constructors
        // leave it false and get the optional layout.
        this.force = force;
        initView(context);
    }

    protected UpdateDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        if(force){
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update_force, null);
        }else{
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        }

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tipsView = (TextView) contentView.findViewById(R.id.tv_update_tips);
        imageView = (ImageView) contentView.findViewById(R.id.iv_update_dialog_image);
        commitView = (TextView) contentView.findViewById(R.id.versionchecklib_version_dialog_commit);
        setContentView(contentView);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // WRAP_CONTENT overrides any size from the theme, so the window fits the inflated layout.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Relies on tipsView from initView, which every constructor runs.
     */
    public void setTips(String tips) {
        tipsView.setText(tips);
    }

    public static UpdateDialog createAndShow(Context context, boolean force) {
        UpdateDialog dialog = new UpdateDialog(context, force);
        dialog.show();
        return dialog;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Dialog.onStop runs when the dialog is dismissed, so the callback fires on any close, not
        // on one particular button. With no listener set, the flag stays true, and a listener
        // registered later fires on a later stop.
        if (updateListener != null&&callbackPending) {
            updateListener.onUpdate();
            callbackPending=false;
        }
    }

    public void setOnUpdateClickListener(UpdateClickListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface UpdateClickListener {
        public void onUpdate();
    }
}
