/*
 * Three-choice share sheet that does no sharing itself. Each tap dismisses it and reports the
 * choice to the ShareListener set through setShareChatMessageSelectOnclickListnener. With no
 * listener, or on cancel, the tap only dismisses.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup2.BasePopupWindow;

import com.garteno.spic.R;

public class SharePopup extends BasePopupWindow implements View.OnClickListener {
    private Activity hostActivity;

    public SharePopup(Activity context) {
        // Passes 0 as the mode to the base class, where the other popups take the mode from their
        // caller.
        super(context, 0);
        this.hostActivity = context;
        setLayoutMode(R.layout.pop_share_dialog, Mode.Fill, R.id.ll_above_pop);
    }


    private TextView cancelView;
    LinearLayout wechatLayout, friendCircleLayout, ownerLayout;

    @Override
    protected void bindContent(View content) {
        cancelView = content.findViewById(R.id.tv_pop_cancel);
        ownerLayout = content.findViewById(R.id.ll_layout_owner);
        friendCircleLayout = content.findViewById(R.id.ll_Layout_friend_cricle);
        wechatLayout = content.findViewById(R.id.ll_select_share_wechat);
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initListeners() {
        cancelView.setOnClickListener(this);
        ownerLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        friendCircleLayout.setOnClickListener(this);
    }

    @Override
    protected void positionAt(View anchor) {
        setAnimationStyle(R.style.PopSelectPicAnimation);
        // Ignores the anchor and shows the sheet at the bottom of the activity's decor view,
        // without hiding the keyboard.
        showAtLocation(hostActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void show2() {
        super.show2();
    }

    /**
     * Package-visible and may be null; onClick checks it before each callback.
     */
    ShareListener listener;

    @Override
    public void onClick(View v) {
        dismiss();
        int i = v.getId();
        if (i == R.id.ll_layout_owner) {
            if (listener != null)
                listener.onOwer();
        }
        else if (i == R.id.ll_Layout_friend_cricle) {
            if (listener != null)
                listener.onWechatMoments();
        }
        else if (i == R.id.ll_select_share_wechat) {
            if (listener != null)
                listener.onWechat();
        }
    }

    /**
     * Has one callback per sheet entry; cancel has none.
     */
    public interface ShareListener {
        void onOwer();

        void onWechat();

        void onWechatMoments();
    }


    public void setShareChatMessageSelectOnclickListnener(ShareListener listener) {
        this.listener = listener;
    }

}
