// Stand-in for the Hyphenate chat SDK's com.hyphenate.EMCallBack: result callback of an
// asynchronous chat call (login, logout, message sending, file transfer).
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    /** code is one of the {@link EMError} constants. */
    void onError(int code, String error);

    void onProgress(int progress, String status);
}
