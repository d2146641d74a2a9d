// Stand-in for the Hyphenate chat SDK's com.hyphenate.EMError: the error codes reported through
// EMCallBack.onError and HyphenateException.getErrorCode.
package com.hyphenate;

/**
 * Holds only some of the SDK's codes; SDK codes such as USER_LOGIN_ANOTHER_DEVICE or
 * SERVER_NOT_REACHABLE are not defined here.
 */
public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int GENERAL_ERROR = 1;
    public static final int NETWORK_ERROR = 2;

    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;

    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_ILLEGAL_ARGUMENT = 205;

    public static final int FILE_NOT_FOUND = 400;
    public static final int FILE_INVALID = 401;

    public static final int MESSAGE_INVALID = 500;

    public static final int GROUP_INVALID_ID = 600;
    public static final int GROUP_ALREADY_JOINED = 601;
    public static final int GROUP_NOT_JOINED = 602;
    public static final int GROUP_PERMISSION_DENIED = 603;
    public static final int GROUP_MEMBERS_FULL = 604;

    public static final int CONTACT_ADD_FAILED = 700;

    private EMError() {
    }
}
