// Stand-in for Tencent X5 (TBS) QbSdk: downloads and loads no X5 core. Initialising reports
// straight away that the core step is done and that the X5 view is not available, so callers
// keep using the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    private QbSdk() {
    }

    /** Initialises the (absent) X5 environment and reports the outcome to callback. */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean x5Loaded);
    }
}
