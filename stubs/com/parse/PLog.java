// Stand-in for the Parse SDK's internal logger PLog: d(tag, message) writes a debug line to
// logcat.
package com.parse;

import android.util.Log;

class PLog {

    private PLog() {
    }

    static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
