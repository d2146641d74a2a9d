package com.hyphenate.chatuidemo.widget.customPresenter.chatRow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Base of the app's custom rows: reads the message's ext attributes and text.
 */
abstract class EaseChatRow2 extends EaseChatRow {

    EaseChatRow2(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    /** The ext attribute as text, or null when missing. */
    String ext(String key) {
        Object value = message.ext().get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The text of a text message, "" otherwise. */
    String text() {
        return message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }
}
