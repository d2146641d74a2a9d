// Stand-in for the Hyphenate chat SDK's com.hyphenate.EMValueCallBack: callback of an
// asynchronous chat call that produces a value.
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    /** code is one of the {@link EMError} constants. */
    void onError(int error, String errorMsg);
}
