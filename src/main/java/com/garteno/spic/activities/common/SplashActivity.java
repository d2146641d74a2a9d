/*
 * Launch screen that waits for storage permissions, then picks the next screen. onStart hands the
 * check to SplashActivityPermissions. Once access is granted, requestPhoneInfo reads a first-use
 * flag kept per app version code. It opens the welcome guide once per version, otherwise home when
 * a user id is cached, otherwise the guide screen. Denials show non-cancelable dialogs that loop
 * back to the request or to the app settings. The activity is registered on EventBus from onCreate
 * to onDestroy and finishes on a login-success or close event. It also carries helpers that detect
 * the navigation bar and size a spacer view to it.
 */
package com.garteno.spic.activities.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.reflect.Method;

import app.navigation.UIHelper;
import app.permission.PermissionUtils;

import device.DeviceInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.login.GuideActivity;
import com.garteno.spic.tools.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import cache.UserCache;

@RuntimePermissions
public class SplashActivity extends AppCompatActivity {

    /**
     * Request code for the app settings screen. onActivityResult refers to it as
     * SplashActivity.requestCode because its parameter of the same name shadows this field.
     */
    public static final int requestCode = 0;
    /**
     * Serves as both the preferences file name and the key inside it. Because it ends in the
     * version code, each new version code starts with no stored flag; for example, version code 23
     * gives "first-time-use23".
     */
    String FIRST_TIME_USE;
    boolean firstTimeUse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy so the finish events never reach a destroyed
        // instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first. When permissions are already held, each return
        // to this screen runs the navigation in requestPhoneInfo again.
        SplashActivityPermissions.requestPhoneInfoWithCheck(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /***
     * 虚拟键操作
     */
    @BindView(R.id.ll_xunijian)
    View ll_xunijian;
    /**
     * Shows the ll_xunijian spacer, sized to the navigation bar height, only when hasNavigationBar
     * reports a bar; otherwise the view is left as laid out.
     */
    public void vritualBarHeightOperate() {
        boolean bool = hasNavigationBar(this);
        if (bool) {
            ll_xunijian.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = ll_xunijian.getLayoutParams();
            // getVirtualBarHeigh returns 0 if its reflection fails, which collapses the spacer.
            layoutParams.height = getVirtualBarHeigh();
            // Opaque black in ARGB form.
            ll_xunijian.setBackgroundColor(0xff000000);
            ll_xunijian.setLayoutParams(layoutParams);
        }
    }


    SharedPreferences mPref;
    private int[] images = {R.drawable.activity_splash_newer04};

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,})
    public void requestPhoneInfo() {
        /**
         * 判断是有新版本 进入引导界面
         */
        FIRST_TIME_USE = "first-time-use" + DeviceInfo.getAppVersionCode(this);

        // A missing key reads as true, so a fresh install or a new version code takes the
        // first-use path.
        mPref = getSharedPreferences(FIRST_TIME_USE, Context.MODE_PRIVATE);
        firstTimeUse = mPref.getBoolean(FIRST_TIME_USE, true);
        String version = DeviceInfo.getAppVersionName(this);
        if (firstTimeUse) {
            SharedPreferences.Editor editor = mPref.edit();
            // 在要保存boolean值的地方存入boolean变量值
            editor.putBoolean(FIRST_TIME_USE, false);
            // The flag is cleared before the guide starts, so the next start under the same
            // version code takes the else branch; apply writes in the background.
            editor.apply();

            GuideWelcomeActivity.startUP();
        } else {
            // A non-empty cached user_id sends the user straight home. The splash itself is not
            // finished here; it closes on the EventBus events below.
            if (!StringUtils.isEmpty(new UserCache(this).getString("user_id"))) {
                UIHelper.showHome(this);
            } else {
                UIHelper.showGuideActivity(this);
            }
        }
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,})
    public void onExtranalStorageNeverAgain() {
        // Not cancelable, so the only way on is the app settings screen; returning from it runs
        // the check again in onStart.
        new AlertDialog.Builder(this, R.style.pessiom_dialog).setPositiveButton(R.string.permission_button_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                PermissionUtils.startAppSettings(SplashActivity.this, requestCode);
            }
        }).setCancelable(false).setMessage(R.string.permission_deny_sdk_state_phone).show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,})
    public void onExtranalStorageDenied() {
        // Used while a rationale is still allowed. The non-cancelable dialog's button restarts the
        // check, repeating until access is granted or the never-ask-again path takes over.
        new AlertDialog.Builder(this, R.style.pessiom_dialog).setPositiveButton(R.string.permission_allow, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                SplashActivityPermissions.requestPhoneInfoWithCheck(SplashActivity.this);
            }
        }).setCancelable(false).setMessage(R.string.permission_deny_sdk_state_phone).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the helper can match its own storage request code.
        SplashActivityPermissions.dispatchPermissionResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result re-runs the permission check, except the return from the settings
        // screen opened above, which onStart already checks.
        if (requestCode != SplashActivity.requestCode) {
            SplashActivityPermissions.requestPhoneInfoWithCheck(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginOrRegitstSuccesss(GuideActivity.LoginSuccessEvent event) {
        // Subscribed on the main thread, so finish runs on the UI thread whatever thread posted
        // the event.
        finish();
    }

    /**
     * 关闭所有本地引导界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closedLocalActivity(CloseLocalActivityEvent event) {
        finish();
    }

    /**
     * Empty marker event; posting it closes this screen.
     */
    public static class CloseLocalActivityEvent {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Enabling ORs the 0x00000400 bit into the window flags and, on API 21 and up, adds the
     * no-limits and translucent status and navigation flags. Disabling clears that bit and the
     * no-limits flag, but leaves both translucent flags set.
     */
    public void full(boolean enable) {
        if (enable) {
            if (Build.VERSION.SDK_INT >= 21) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.flags |= 0x00000400;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~0x00000400);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /***
     * 判断是否有虚拟键
     * 底部虚拟栏操作
     */
    public boolean hasNavigationBar(Activity activity) {
        // The answer comes only from the system config_showNavigationBar resource, overridden by
        // the qemu.hw.mainkeys property: "1" forces false and "0" forces true.
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(outMetrics);
        int w_screen = outMetrics.widthPixels;
        int h_screen = outMetrics.heightPixels;
        float density = outMetrics.density;

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        int realHeight;
        int realWidth;

        // API 17 and up call getRealMetrics directly; older versions try it by reflection and fall
        // back to default metrics on failure.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(realDisplayMetrics);
            realHeight = realDisplayMetrics.heightPixels;
            realWidth = realDisplayMetrics.widthPixels;
        } else {
            try {
                Method method = Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, realDisplayMetrics);
                realHeight = realDisplayMetrics.heightPixels;
                realWidth = realDisplayMetrics.widthPixels;
            } catch (Exception e) {
                realDisplayMetrics.setToDefaults();
                realHeight = realDisplayMetrics.heightPixels;
                realWidth = realDisplayMetrics.widthPixels;
                e.printStackTrace();
            }

        }

        double inch = Math.sqrt(Math.pow(w_screen, 2) + Math.pow(h_screen, 2));
        Resources rs = activity.getResources();
        // getIdentifier returns 0 when the resource does not exist, which counts as no bar.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavBar = id > 0 ? rs.getBoolean(id) : false;
        boolean result = false;
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavBar = true;
            }
            // result is set only inside the try. If the property cannot be read, the method
            // returns false even when the resource reported a bar.
            result = hasNavBar;
        } catch (Exception e) {
            // system property not readable: report no navigation bar
        }
        return result;
    }


    /***
     * 获取虚拟键高度
     */
    public int getVirtualBarHeigh() {
        // The bar height is the real display height minus the height left to the app; for example,
        // 1920 minus 1794 gives 126. Any reflection failure leaves it at 0.
        int vh = 0;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

}
