// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRowFile: row of a
// file message (name and size).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.text.format.Formatter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;

/**
 * Shows only the file's name and size; unlike EaseUI's row, which also shows transfer state, it
 * builds its views in code.
 */
public class EaseChatRowFile extends EaseChatRow {
    protected TextView fileNameView;
    protected TextView fileSizeView;

    public EaseChatRowFile(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        fileNameView = new TextView(context);
        fileNameView.setMaxWidth(dp(200));
        fileSizeView = new TextView(context);
        box.addView(fileNameView);
        box.addView(fileSizeView);
        bubbleLayout.addView(box);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        if (message.getBody() instanceof EMNormalFileMessageBody) {
            EMNormalFileMessageBody body = (EMNormalFileMessageBody) message.getBody();
            fileNameView.setText(body.getFileName());
            fileSizeView.setText(Formatter.formatFileSize(context, body.getFileSize()));
        }
    }
}
