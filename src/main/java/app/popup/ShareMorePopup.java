/*
 * Bottom sheet of six share actions over one ShareBean, each handled in onClick after the sheet is
 * dismissed. Forwarding hands the bean to ChatGroupForwardMessageActivity.setUP. The two platform
 * entries write a platform name into the bean and pass it to ShareHelper. The remaining entries
 * copy the bean's URL to the clipboard, open it with ACTION_VIEW, or send the title and URL
 * through a plain-text share, and cancel only dismisses.
 */
package app.popup;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.ShareHelper;
import app.media.ShareBuilder;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.ChatGroupForwardMessageActivity;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.ShareBean;

import app.popup2.BasePopupWindow;

public class ShareMorePopup extends BasePopupWindow implements View.OnClickListener {


    public ShareMorePopup(Activity context, int pickMacroMode, ShareBean mShareBean) {
        super(context, pickMacroMode);
        this.hostActivity = context;
        this.shareBean = mShareBean;
        // The clipboard service is fetched once here and reused by the copy-link entry.
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        setLayoutMode(R.layout.pop_share_more_dialog, Mode.Fill, R.id.ll_above_pop);
    }

    private TextView cancelView;
    LinearLayout wechatLayout, openBrowseLayout, copyLinkLayout,friendCircleLayout, ownerLayout,moreLayout;
    private Activity hostActivity;
    ShareBean shareBean;
    ClipboardManager clipboard;

    @Override
    protected void bindContent(View content) {
        cancelView = content.findViewById(R.id.tv_pop_cancel);
        ownerLayout = content.findViewById(R.id.ll_layout_owner);
        friendCircleLayout = content.findViewById(R.id.ll_Layout_friend_cricle);
        wechatLayout = content.findViewById(R.id.ll_select_share_wechat);
        copyLinkLayout = content.findViewById(R.id.ll_layout_copy_link);
        openBrowseLayout = content.findViewById(R.id.ll_select_share_open_browse);
        moreLayout = content.findViewById(R.id.ll_Layout_more);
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
        copyLinkLayout.setOnClickListener(this);
        openBrowseLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
    }

    @Override
    protected void positionAt(View anchor) {
        setAnimationStyle(R.style.PopSelectPicAnimation);
        KeyboardUtils.setSoftInputVisible(anchor, false);
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int i = v.getId();
        if (i == R.id.ll_layout_owner) { //转发
            ChatGroupForwardMessageActivity.setUP(shareBean);

        } else if (i == R.id.ll_Layout_friend_cricle) { //微信朋友圈
            // setPlatformToShare changes the bean itself, so the name stays on it after the share
            // until a later entry overwrites it.
            shareBean.setPlatformToShare("WechatMoments");
            ShareHelper.share(hostActivity, shareBean, false);

        } else if (i == R.id.ll_select_share_wechat) { //微信好友
            shareBean.setPlatformToShare("Wechat");
            ShareHelper.share(hostActivity, shareBean, false);

        } else if (i == R.id.ll_layout_copy_link) {//复制连接
            // Only the URL goes to the clipboard, as plain text under a fixed label.
            ClipData clip = ClipData.newPlainText("copy from 青禾", shareBean.getUrl());
            clipboard.setPrimaryClip(clip);
            ToastUtils.showLong("青禾：链接复制成功");

        } else if (i == R.id.ll_select_share_open_browse) { //浏览器打开
            Intent intent = new Intent();
            // The URL is parsed as-is and handed to whatever app handles ACTION_VIEW for it.
            intent.setData(Uri.parse(shareBean.getUrl()));
            intent.setAction(Intent.ACTION_VIEW);
            hostActivity.startActivity(intent);
        } else if (i == R.id.ll_Layout_more) { //更多
            ShareBuilder.ShareTextBuilder shareTextBuilder = new ShareBuilder.ShareTextBuilder(hostActivity);
            // Shares one line made of the title, a space and the URL; title "News" with url "x"
            // gives "News x".
            shareTextBuilder.setContentType("text/plain")
                    .setTextContent(shareBean.getTitle() + " " + shareBean.getUrl())
                    .setTitle("分享到 ")
                    .build()
                    .share();

        }
    }


}
