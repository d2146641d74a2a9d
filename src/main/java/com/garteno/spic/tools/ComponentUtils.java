/*
 * Helpers that switch a manifest component on or off through the PackageManager and check whether
 * a given service class appears among running services.
 */
package com.garteno.spic.tools;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentUtils {
    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        ComponentName name = new ComponentName(context, cls);

        // DONT_KILL_APP keeps the app process alive when the component state changes. The state is
        // set to explicitly enabled or disabled, never back to the manifest default.
        context.getPackageManager()
                .setComponentEnabledSetting(
                        name,
                        enabled ?
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                );
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. Matching is by fully qualified class
        // name, so a class with the same simple name in another package counts as a different
        // service.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
