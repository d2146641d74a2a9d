// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMGroupOptions: settings passed to
// EMGroupManager.createGroup.
package com.hyphenate.chat;

public class EMGroupOptions {
    /** Most people the group may hold, owner included. */
    public int maxUsers = 200;
    public EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
    /** When true, invited users must accept before they join; otherwise they join at once. */
    public boolean inviteNeedConfirm = false;
    public String extField = "";
}
