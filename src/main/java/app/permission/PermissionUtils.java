/*
 * Helpers for runtime permissions: checking which permissions are granted, asking whether a
 * rationale is due, reading a request's grant results and opening the app's page in system
 * settings. Methods taking an Object accept an Activity, a support Fragment or a platform
 * Fragment, and give a neutral answer for any other type. The class is static-only and cannot be
 * instantiated.
 */
package app.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Utils for permission
 * 
 */
public final class PermissionUtils {
    /**
     * These keys and names are used by startAppSettings to address the settings screen on both old
     * and new API levels.
     */
    public static final String PACKAGE_SCHEME = "package";
    public static final String EXTRA_PKG_ALT = "pkg";
    public static final String APPLICATION_PKG_NAME = "com.android.settings.ApplicationPkgName";
    public static final String SETTINGS_PACKAGE = "com.android.settings";
    public static final String INSTALLED_APP_DETAILS = "com.android.settings.InstalledAppDetails";

    private PermissionUtils() {
        // Impossible
    }

    /**
     * API level 23 is the first level with runtime permission prompts.
     */
    public static boolean isMarshmallowOrAbove() {
        return android.os.Build.VERSION.SDK_INT >= 23;
    }

    /**
     * This calls Activity.checkSelfPermission, which exists only from API 23, so callers must
     * check the level first. Denied names come back in input order with duplicates kept, and an
     * empty list means every permission was granted.
     */
    @TargetApi(23)
    public static List<String> findDeniedPermissions(Activity activity, String... permissions) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permissions) {
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    @TargetApi(23)
    public static boolean shouldShowRationale(Object object, String permission) {
        // Any object that is not one of the three host types gets false, the same answer as "no
        // rationale needed".
        if (object instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) object, permission);
        } else if (object instanceof Fragment) {
            return ((Fragment) object).shouldShowRequestPermissionRationale(permission);
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Activity getActivityOf(Object object) {
        // Other types return null, and a fragment that is not attached also yields null from
        // getActivity.
        if (object instanceof Activity) {
            return (Activity) object;
        } else if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        } else if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).getActivity();
        }
        return null;
    }

    /**
     * True when every permission is granted already (always true before Android M).
     */
    public static boolean hasSelfPermissions(android.content.Context context, String... permissions) {
        // When no permissions are passed, the loop never runs and the result is true.
        for (String permission : permissions) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the system would show a rationale for at least one of the permissions, i.e. it was
     * denied before without "never ask again".
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // One permission that needs a rationale is enough to return true, and an empty argument
        // list gives false.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the request result grants every permission; an empty result (request cancelled)
     * counts as not granted.
     */
    public static boolean verifyPermissions(int... grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // For example, {0, -1} returns false at the second entry, because -1 is PERMISSION_DENIED.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void startAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        String packageName = activity.getPackageName();
        final int apiLevel = Build.VERSION.SDK_INT;
        // From API 9 onward, the public details action is used with a URI such as
        // package:com.garteno.spic, built from this app's package name.
        if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts(PACKAGE_SCHEME, packageName, null));
        } else {
            // Older releases open the settings class directly. API 8 reads the package name from
            // the extra key pkg, and other levels use the longer key.
            String extra_pkg_id = APPLICATION_PKG_NAME;
            if (apiLevel == Build.VERSION_CODES.FROYO) {
                extra_pkg_id = EXTRA_PKG_ALT;
            }
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName(SETTINGS_PACKAGE, INSTALLED_APP_DETAILS);
            intent.putExtra(extra_pkg_id, packageName);
        }
        // The screen is started for a result so that the activity receives requestCode in
        // onActivityResult when the user comes back.
        activity.startActivityForResult(intent, requestCode);
    }
}
