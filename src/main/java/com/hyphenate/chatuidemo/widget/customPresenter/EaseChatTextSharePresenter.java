/*
 * Renders shared-course rows and, on a tap, posts an EaseChatTextSharePresenterPost on the default
 * EventBus carrying the shared id and a type code. Any subscriber to that event handles the
 * reaction.
 */
package com.hyphenate.chatuidemo.widget.customPresenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.garteno.spic.unity.EaseChatTextSharePresenterPost;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.widget.customPresenter.chatRow.EaseChatRowTextShare;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EaseChatTextSharePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRowTextShare(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(View view, EMMessage message) {
        // The base click handling runs before the event is built and posted.
        super.onBubbleClick(view, message);
        EaseChatTextSharePresenterPost post = new EaseChatTextSharePresenterPost();
        Map<String, Object> ext = message.ext();
        String shareCourseId = (String) ext.get("shareCourseID");
        String shareMainClass = (String) ext.get("shareMainClass");
        // The url field receives the course id from shareCourseID, not a web address.
        post.url = shareCourseId;
        // "微课" maps to type 0 and "微刊" to 1. TextUtils.equals is null-safe, so a missing or
        // different class leaves type at whatever the post object starts with.
        if (TextUtils.equals(shareMainClass, "微课")) {
            post.type = 0;
        } else if (TextUtils.equals(shareMainClass, "微刊")) {
            post.type = 1;
        }
        EventBus.getDefault().post(post);

    }
}
