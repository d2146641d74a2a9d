// Stand-in for the Parse SDK's internal logger (obfuscated name kept as the code uses it):
// b(tag, message) writes a debug line to logcat.
package com.parse;

import android.util.Log;

class ap_2 {

    private ap_2() {
    }

    static void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
