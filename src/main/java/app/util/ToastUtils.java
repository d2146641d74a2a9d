package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts through one shared Toast built from the application context. init must run
 * before any show call, because show uses the stored context. Later messages reuse the same Toast
 * with new text instead of creating another.
 */
public class ToastUtils {

    private static Context appContext;
    private static Toast toast;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showStringRes(int resId) {
        show(appContext.getString(resId));
    }

    public static void show(String msg) {
        // Only the first message creates the Toast; afterwards setText updates it in place.
        if (toast == null) {
            toast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
