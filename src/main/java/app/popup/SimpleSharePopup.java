/*
 * Three-choice share sheet over one ShareBean that acts directly instead of reporting to a
 * listener. Forwarding hands the bean to ChatGroupForwardMessageActivity.setUP. The two platform
 * entries set a platform name on the bean before calling ShareHelper.share. Every tap dismisses
 * the sheet first, and cancel does nothing more.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.ShareHelper;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.ChatGroupForwardMessageActivity;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.unity.ShareBean;

import app.popup2.BasePopupWindow;

public class SimpleSharePopup extends BasePopupWindow implements View.OnClickListener {
    private Activity hostActivity;

    public SimpleSharePopup(Activity context, int pickMacroMode, ShareBean mShareBean) {
        super(context, pickMacroMode);
        this.hostActivity = context;
        this.shareBean = mShareBean;
        // Reuses SharePopup's pop_share_dialog layout, so bindContent looks up the same view ids.
        setLayoutMode(R.layout.pop_share_dialog, Mode.Fill, R.id.ll_above_pop);
    }

    private TextView cancelView;
    LinearLayout wechatLayout, friendCircleLayout, ownerLayout;
    ShareBean shareBean;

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
        KeyboardUtils.setSoftInputVisible(anchor, false);
        // Hides the soft keyboard before showing the sheet at the bottom centre of the anchor's
        // window.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int i = v.getId();
        if (i == R.id.ll_layout_owner) {
            ChatGroupForwardMessageActivity.setUP(shareBean);

        } else if (i == R.id.ll_Layout_friend_cricle) { //微信朋友圈
            // The platform name is written into the bean passed to the constructor and stays there
            // after the share.
            shareBean.setPlatformToShare("WechatMoments");
            ShareHelper.share(hostActivity, shareBean, false);

        } else if (i == R.id.ll_select_share_wechat) { //微信好友
            shareBean.setPlatformToShare("Wechat");
            ShareHelper.share(hostActivity, shareBean, false);

        }
    }


}
