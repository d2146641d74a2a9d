// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider:
// lets the app show chosen messages with its own rows (presenters).
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {

    /** How many custom row types there are. */
    int getCustomChatRowTypeCount();

    /**
     * 1..getCustomChatRowTypeCount() for messages shown with a custom row, 0 otherwise. Rows of
     * sent and received messages must use different types.
     */
    int getCustomChatRowType(EMMessage message);

    /** The presenter for message, or null to use the default one. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
