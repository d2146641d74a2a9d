// Stand-in for the Hyphenate chat SDK's com.hyphenate.EMConnectionListener: told when the chat
// connection of the logged-in user comes up or goes down.
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    /** error is one of the {@link EMError} constants. */
    void onDisconnected(int error);
}
