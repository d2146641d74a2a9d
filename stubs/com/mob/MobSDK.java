// Stand-in for MobSDK (the Mob share platform's entry point): contacts no server; init only
// remembers the application context.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static volatile Context context;

    private MobSDK() {
    }

    public static void init(Context context) {
        MobSDK.context = context == null ? null : context.getApplicationContext();
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return context;
    }
}
