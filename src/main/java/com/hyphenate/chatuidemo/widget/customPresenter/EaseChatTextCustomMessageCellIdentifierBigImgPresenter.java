/*
 * Builds the custom big-image chat row and, on a tap, opens the link carried in the message's
 * extension map in WebActivity, passing along its bar type.
 */
package com.hyphenate.chatuidemo.widget.customPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import app.navigation.UIHelper;

import com.garteno.spic.activities.common.WebActivity;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.widget.customPresenter.chatRow.EaseChatRowTextCustomMessageCellIdentifierBigImg;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class EaseChatTextCustomMessageCellIdentifierBigImgPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowTextCustomMessageCellIdentifierBigImg(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View view, EMMessage message) {
        // Both values are cast to String. A missing key gives null, which goes into the intent as
        // is, and a non-String value throws ClassCastException.
        String url = (String) message.ext().get("url");
        String barType = (String) message.ext().get("barType");
        Intent intent = new Intent();
        intent.putExtra(WebActivity.URL, url);
        intent.putExtra(WebActivity.BAR_TYPE, barType);
        if (getContext() instanceof Activity) {
            UIHelper.showWebActivity((Activity)getContext(), intent);
        } else {
            intent.setClass(getContext(), WebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
