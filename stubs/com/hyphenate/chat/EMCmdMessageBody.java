// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMCmdMessageBody: command payload
// (an action name, not shown in conversations).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
