/*
 * Holds the SDK level of Android 6.0 (Marshmallow) as a named constant for version checks.
 */
package com.garteno.spic.tools;

import android.os.Build;

public class AndroidVersion {
    public static final int MARSHMALLOW_SDK_INT = Build.VERSION_CODES.M;
}
