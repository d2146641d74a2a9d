/*
 * Base class for the app's activities: in onCreate it locks portrait by default, registers the
 * activity with LoginSessionManager, builds or reuses a ComponentBuilder from a static id-keyed
 * map, styles the status and navigation bars, and opens NetNoActivity when offline. The activity
 * id is written in onSaveInstanceState and read back in onCreate, so a builder survives
 * configuration changes; onDestroy drops it only when the activity is not being recreated. A
 * request counter drives one shared ProgressDialog through showProgress, and showError shows a
 * snackbar and stops every TwinklingRefreshLayout in the window.
 */
package com.garteno.spic.base;

import app.component.ActivityComponent;
import app.component.ComponentBuilder;
import app.component.DaggerAppComponent;
import app.analytics.Analytics;
import app.dialog.SnackbarUtils;
import app.di.ActivityModule;
import navigation.NavigationBarUtils;
import app.statusbar.StatusBarUtil;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.R;
import com.garteno.spic.activities.common.NetNoActivity;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.NetworkUtils;
import com.garteno.spic.tools.common.LoginSessionManager;
import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

/**
 * Base activity. It handles creation of Dagger components and makes sure that instances of
 * {@link ComponentBuilder} are kept across configuration changes.
 */
public class BaseActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Shared by all BaseActivity instances, so each new (not restored) activity gets the next id:
     * 0, 1, 2 and so on within one process.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    /**
     * Static, so entries outlive an activity instance across rotation; an entry is removed only in
     * onDestroy when the activity is not changing configurations.
     */
    private static final LongSparseArray<ComponentBuilder> sComponentsMap = new LongSparseArray<>();
    private ActivityComponent mActivityComponent;
    private long mActivityId;
    public Context context;
    public Activity activity;
    ProgressDialog progressDlg;
    /**
     * Number of requests still waiting, as counted by showProgress; the dialog shows when it
     * reaches 1 and closes when it drops to 0.
     */
    private int index; //请求数
    public int totalPage = 0;   //列表总页数
    /**
     * Read once in onCreate, so a subclass must change it before super.onCreate runs for landscape
     * or free rotation to take effect.
     */
    public  boolean DEFUALT_PORTRAIT=true;//默认竖屏
    static {
        // Runs once when the class loads, before any activity is created, so AppCompat can inflate
        // vector drawables from resources in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, which is why this comes
        // ahead of super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        if(DEFUALT_PORTRAIT){
            setRequestedOrientation(ActivityInfo. SCREEN_ORIENTATION_PORTRAIT);
        }
        context=this;
        activity=this;
        // Paired with finishActivity in onDestroy, so the session manager only tracks activities
        // that are still alive.
        LoginSessionManager.getInstance().addActivity(this);
        // Create the ActivityComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.
        mActivityId = savedInstanceState != null ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        ComponentBuilder componentBuilder;
        // After a rotation the saved id finds the cached builder. In a fresh process the static
        // map starts empty, so a restored id with no entry gets a new builder stored under that
        // same id.
        if (sComponentsMap.indexOfKey(mActivityId) < 0) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", mActivityId);
            componentBuilder = DaggerAppComponent.builder()
                    .initialize(BoilerplateApplication.from(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, componentBuilder);
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", mActivityId);
            componentBuilder = sComponentsMap.get(mActivityId);
        }
        // A new ActivityComponent is built on every onCreate because the module holds this
        // instance; only the builder is reused.
        mActivityComponent = componentBuilder.createActivityComponent(new ActivityModule(this));
        //沉浸模式
        NavigationBarUtils.transparencyBar(this);
        NavigationBarUtils.StatusBarLightMode(this);
        KeyboardUtils.hideSoftInput(this);
        displayImmersionBarEnabled();
        // The type check keeps NetNoActivity from launching itself again while the network is
        // still down.
        if (!(this instanceof NetNoActivity)) initNetNot();
    }

    protected void displayImmersionBarEnabled() {
        if(isImmersionBarEnabled()){
            initImmersionBar();
        }
    }

    /**
     * initToolbar runs first so the title is set on a toolbar that is already the support action
     * bar; if the layout has no tv_title TextView, the text is ignored.
     */
    public void setToolBarText(String textRes) {
        View  mToolBar = findViewById(R.id.tv_title);
        initToolbar();
        if(mToolBar instanceof TextView){
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setText(textRes);
        }
    }
    /**
     * Sets the layout's toolbar as the action bar with an up arrow and no built-in title, so
     * tv_title carries the text and onOptionsItemSelected gets the home click.
     */
    public void initToolbar(){
        View  toolbar = findViewById(R.id.toolbar);
        if(toolbar instanceof Toolbar){
            setSupportActionBar((Toolbar) toolbar);
            ActionBar bar = this.getSupportActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(true);
                bar.setDisplayShowHomeEnabled(false);
                bar.setDisplayShowTitleEnabled(false);
                bar.setHomeButtonEnabled(true);
            }
        }
    }
    public void setToolBarText(@StringRes int textRes) {
        View mToolBar = findViewById(R.id.tv_title);
        initToolbar();
        if(mToolBar instanceof TextView){
            TextView title = (TextView) findViewById(R.id.tv_title);
            title.setText(getResources().getString(textRes));
        }
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in initToolbar arrives as android.R.id.home and closes this
        // activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void initBarTine() {
        // From API 23 the content is laid out under the status bar and its icons are drawn dark;
        // older versions rely on setBarColor below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setBarColor();
        setFitsSystemForKITKAT();
    }

    public void setFitsSystemForKITKAT() {
        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        // Only on API 19, and only when the content's first child fits system windows, does the
        // toolbar get top padding from toolbar_padding_top_adjustResize.
        if (Build.VERSION.SDK_INT == 19 && mChildView.getFitsSystemWindows()) {
            View toolbar = findViewById(R.id.toolbar);
            if (null != toolbar) {
                toolbar.setPadding(0, (int) getResources().getDimension(R.dimen.toolbar_padding_top_adjustResize), 0, 0);
            }
        }

    }

    public void setBarColor() {
        setToolbarColor("#20000000", R.color.transparent);
    }

    /**
     * @description: 设置toobar的颜色
     * @method: setToolbarColor
     * @param toolbarColorContent toolbar的颜色字符串
     * @param toolbarColorRes toolbar的颜色资源Id
     */
    public void setToolbarColor(String toolbarColorContent, int toolbarColorRes) {
        // API 21 and 22 use the parsed color string, and API 19 and 20 the resource's color. API 23
        // and later, and API 18 and earlier, are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarUtil.applyStatusBarColor(this, Color.parseColor(toolbarColorContent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.applyStatusBarColor(this, getResources().getColor(toolbarColorRes));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void setTranslucentStatus() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this value back to find the same ComponentBuilder after recreation.
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A rotation keeps the builder for the recreated instance; a real finish removes it so the
        // static map does not keep it.
        if (!isChangingConfigurations()) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", mActivityId);
            sComponentsMap.remove(mActivityId);
        }
        LoginSessionManager.getInstance().finishActivity(this);
        // Dismisses any dialog still attached to this window before the activity is gone and
        // resets the request counter.
        cancelProgressDialog();
        KeyboardUtils.hideSoftInput(this);
        getWindow().closeAllPanels();
    }

    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }


    public void showError(String errorMsg) {

        // The snackbar is shown even for a null message; only logging is skipped in that case.
        SnackbarUtils.showActivityLongSnackbar(this, errorMsg).show();

        if (errorMsg != null) {
            Log.e(getClass().getSimpleName(), errorMsg);
        }

        // The whole decor view tree is walked, so a refresh layout at any depth has both its
        // load-more and its refresh animations stopped.
        for (int position = 0; position < getAllChildViews().size(); position++) {
            if (getAllChildViews().get(position) instanceof TwinklingRefreshLayout) {
                TwinklingRefreshLayout layout = ((TwinklingRefreshLayout) getAllChildViews().get(position));
                layout.finishLoadmore();
                layout.finishRefreshing();
            }
        }
    }

    /**
     * 获取所有子view
     *
     * @return 所有子view
     */
    public List<View> getAllChildViews() {
        View view = getWindow().getDecorView();
        return getAllChildViews(view);
    }

    /**
     * 获取所有子view
     *
     * @param view view
     * @return 所有子view
     */
    private List<View> getAllChildViews(View view) {
        // Depth-first, pre-order: each child is added before its own descendants, and a view that
        // is not a ViewGroup yields an empty list.
        List<View> allChildren = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewChild = vp.getChildAt(i);
                allChildren.add(viewChild);
                //再次 调用本身（递归）
                allChildren.addAll(getAllChildViews(viewChild));
            }
        }
        return allChildren;
    }
    public void showProgress(boolean flag, boolean isCliceable) {
        if (flag) {
            index++;
        } else {
            // The counter never goes below 0, so extra false calls do not leave it negative.
            if (index > 0) index--;
        }
        // Example: true, true gives 1 (dialog shown) then 2 (nothing); false then gives 1 again,
        // which calls showProgressDialog once more on the existing dialog; a last false gives 0
        // and closes it.
        if (index == 1) {
            showProgressDialog(isCliceable);
        } else if(index<=0){
            cancelProgressDialog();
        }
    }
    /**
     *
     * @param isCliceable boolean  是否可取消
     */
    public synchronized void showProgressDialog(boolean isCliceable) {
        // A finishing activity can no longer show a dialog on its window, so the call is dropped.
        if (isFinishing()) {
            return;
        }
        if (progressDlg == null) {
            progressDlg= new ProgressDialog(this);
            progressDlg.setMessage("请稍候");
            progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        // The flag is applied on every show, so a false flag makes the dialog non-cancelable.
        progressDlg.setCancelable(isCliceable);
        // Clearing the field on dismiss means the next show builds a new dialog, including after
        // the user cancels it.
        progressDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
               progressDlg = null;
            }
        });
        progressDlg.show();
    }
    /**
     * 取消正在加载
     */
    public synchronized void cancelProgressDialog() {
        // While finishing with no dialog, this returns before index is reset.
        if (isFinishing() && progressDlg == null) {
            return;
        }
       // dismiss also fires the listener set in showProgressDialog, which clears the field; the
       // assignments below cover the case where the dialog was set but not showing.
       if (progressDlg != null && progressDlg.isShowing()) {
            if (progressDlg.getContext() != null) {
                try {
                    progressDlg.dismiss();
                } catch (Exception e) {
                    // A failed dismiss returns early, so the field and index keep their values.
                    return;
                }
            }
            progressDlg = null;
        }
        progressDlg =null;
        // Resetting to 0 means that after a cancel the next showProgress(true) counts from 1 and
        // shows the dialog again.
        index=0;
    }

    public FragmentManager getBaseSuperFragemntManager() {
        return  getSupportFragmentManager();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onResume(this);
    }

    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // A process counts as foreground only when its name equals this package name and its
        // importance is IMPORTANCE_FOREGROUND; a null process list gives false.
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only clears the flag; it is not set back to true anywhere in this class.
        if (!isAppOnForeground()) {
            Constants.isAppVisible = false;
        }
    }

    public void initNetNot() {
        // Uses the context field, which onCreate sets before calling this method.
        if (!NetworkUtils.isNetworkConnected(context)) {
            Intent intent = new Intent(activity, NetNoActivity.class);
            startActivity(intent);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onPause(this);
    }
    /**
     * 设置全屏
     *
     * @param enable
     */
    public void full(boolean enable) {
        // Enabling only has effect from API 21; on older versions nothing changes.
        if (enable) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                if (hasNavigationBar(BaseActivity.this)) {
                    vritualBarHeightOperate();
                }
            }
        } else {
            // Disabling clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS only; the translucent
            // status, translucent navigation and force-not-fullscreen flags added when enabling
            // stay set.
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 虚拟栏高度操作 待实现
     */
    public void vritualBarHeightOperate() {

    }

    /**
     * 底部虚拟栏是否存在 true 存在  false 不存在
     */
    public boolean hasNavigationBar(Activity activity) {
        // The result comes only from the qemu.hw.mainkeys property and the
        // config_showNavigationBar resource; if reading the property fails, it is false.
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        //width and height
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //screen density
        float density = dm.density;

        DisplayMetrics metrics = new DisplayMetrics();
        boolean hasBar = false;
        // From API 17 getRealMetrics is called directly; below that it goes through reflection and
        // falls back to default metrics on failure.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(metrics);
        } else {
            // getRealMetrics is not public before API 17
            try {
                Class<?> c = Class.forName("android.view.Display");
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, metrics);
            } catch (Exception e1) {
                metrics.setToDefaults();
                e1.printStackTrace();
            }
        }
        //real size
        int realHeight = metrics.heightPixels;
        int realWidth = metrics.widthPixels;
        double dis = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2));
        //通过系统配置判断
        Resources rs = activity.getResources();
        // A missing resource gives id 0, which counts as no navigation bar from the config.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean showNavigationBar = id > 0 ? rs.getBoolean(id) : false;
        //通过反射判断
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // "1": hardware keys, no bar; "0": bar shown; otherwise the system config decides
            if (!"1".equals(navBarOverride)) {
                hasBar = "0".equals(navBarOverride) ? true : showNavigationBar;
            }
        } catch (Exception e) {
        }
        return hasBar;
    }

    /**
     * 获取虚拟栏高度
     */
    public int getVirtualBarHeigh() {
        // Uses the context field, so it must be called after onCreate; it stays 0 if the
        // reflective call fails.
        int vh = 0;
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            // Full screen height minus usable display height; for example 1920 real and 1794
            // usable gives 126 pixels.
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * 是否启用沉浸式状态栏
     *
     * @return true
     */
    public  boolean  isImmersionBarEnabled() {
        // Subclasses return false to skip initImmersionBar in onCreate.
        return true;
    }

    /**
     * 状态栏字体深色或亮色
     *
     * @return true 深色  false 亮色
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }
    /**
     * 初始化沉浸式
     */
    public void initImmersionBar() {
        // The first call creates the ImmersionBar for this activity; later calls reset the same
        // instance so earlier settings do not carry over.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);   //在BaseActivity里初始化
        } else {
            mImmersionBar.reset();
        }
        // A subclass returning 0 from getStatusBarColor leaves the status bar color unset.
        if (getStatusBarColor() != 0) {
            mImmersionBar.statusBarColor(getStatusBarColor());
        }
        if (isStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(true, 0.2f);
        } else {
            mImmersionBar.statusBarDarkFont(false);
        }
        mImmersionBar.init();
    }




    public int  getStatusBarColor() {
        // This is a color resource id, not a color value, and it is passed as is to
        // statusBarColor.
        return R.color.white_main_bg;
    }
    /**
     * Kept between calls so initImmersionBar can reset and reapply settings on one instance.
     */
    ImmersionBar mImmersionBar;
}
