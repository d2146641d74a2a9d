// Stand-in for the Hyphenate chat SDK's com.hyphenate.EMMessageListener: told about messages that
// reach the logged-in user.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    /** Ordinary messages (text, image, file, ...) addressed to the logged-in user or his groups. */
    void onMessageReceived(List<EMMessage> messages);

    /** Command messages; they are not stored in any conversation. */
    void onCmdMessageReceived(List<EMMessage> messages);

    /** The peer has read these messages that the logged-in user sent. */
    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
