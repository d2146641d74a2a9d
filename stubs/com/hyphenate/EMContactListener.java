// Stand-in for the Hyphenate chat SDK's com.hyphenate.EMContactListener: friend requests and
// contact list changes of the logged-in user. Events that happen while the user is logged out are
// delivered at his next login.
package com.hyphenate;

public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
