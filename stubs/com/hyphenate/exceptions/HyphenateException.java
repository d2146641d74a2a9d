// Stand-in for the Hyphenate chat SDK's com.hyphenate.exceptions.HyphenateException: thrown by
// the blocking chat calls, carrying an EMError code.
package com.hyphenate.exceptions;

import com.hyphenate.EMError;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(String message) {
        this(EMError.GENERAL_ERROR, message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
