// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.EaseConstant: the argument keys and values
// the chat screens are started with, and common message attribute names.
package com.hyphenate.easeui;

public class EaseConstant {
    /** Fragment/intent argument: the peer's user name or the group id. */
    public static final String EXTRA_USER_ID = "userId";
    /** Fragment/intent argument: one of the CHATTYPE_* values. */
    public static final String EXTRA_CHAT_TYPE = "chatType";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";

    private EaseConstant() {
    }
}
