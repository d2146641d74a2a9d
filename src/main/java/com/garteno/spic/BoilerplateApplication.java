/*
 * Sets up process-wide services when the app process starts, and keeps static handles to the
 * context and the running instance for code that has no Context of its own. onCreate runs its
 * steps in a fixed order: optional patch setup, the static handles, several third-party SDKs and
 * host routing, resource defaults, activity tracking, chat and toast helpers, the dependency
 * graph, analytics and then startup tasks. getComponent builds the graph lazily, and every caller
 * shares it. ActivityTracker keeps ActivityStack in step with activity creation and destruction,
 * and counts started activities for isAppVisible.
 */
package com.garteno.spic;

import startup.StartupTaskRunner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.Analytics;
import app.component.ApplicationComponent;
import app.component.DaggerApplicationComponent;
import app.http.ApiHostInterceptor;
import app.di.AppModule;

import com.garteno.spic.base.Constants;
import com.garteno.spic.tools.ActivityStack;
import com.garteno.spic.tools.ProcessUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.common.LoginSessionManager;
import com.hyphenate.chatuidemo.DemoHelper;
import com.mob.MobSDK;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import device.DeviceInfo;
import session.SessionHelper;
import patch.PatchManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Application
 */
public class BoilerplateApplication extends Application {
    public static String logTag = "";
    protected static Context appContext;
    private static BoilerplateApplication instance;
    private String buglyDebugAppId = "<BUGLY_APP_ID_1>";
    private boolean initialized = false;
    ApplicationComponent component;
    ActivityTracker activityTracker;
    private SessionHelper sessionHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        // PatchManager is set up only when LoginSessionManager.matchesProcess rejects the current
        // process name. onCreate runs once in each process of the app, so this check decides per
        // process.
        if (!LoginSessionManager.matchesProcess(this, ProcessUtils.getProcessName(this))) {
            PatchManager.getInstance().init(this.getApplicationContext(), this);
        }

        // The static handles are set before any SDK starts, because getAppContext at the analytics
        // step, and getInstance anywhere, would otherwise return null.
        appContext = getApplicationContext();
        instance = this;

        MobSDK.init(this);
        initBugly();
        ApiHostInterceptor.routeFileHost();

        resetConfiguration();

        // Registered before any activity can start, so the first activity's start is already
        // counted.
        activityTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(activityTracker);

        // 环信初始化
        DemoHelper.getInstance().init(this);
        // 吐司初始化
        ToastUtils.setContext(this);

        // 初始化基础组件
        initComponents();

        Analytics.init(getAppContext());

        // 初始化启动项服务
        new StartupTaskRunner(this).run();
    }

    /**
     * 初始化基础组件
     */
    public void initComponents() {
        // The first call builds the component and the second returns that same instance, so init
        // runs on the graph that every later caller gets.
        getComponent();
        getComponent().init();
    }

    /**
     * Java 代码强制设置语言设置，消除语言变化回到原来语言
     */
    private void resetConfiguration() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private void initX5() {
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", " onViewInitFinished is " + b);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the main process uploads crash reports. For package com.garteno.spic, the process
        // of the same name passes, a process named com.garteno.spic:push fails, and an unreadable
        // name (null) also passes.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        strategy.setAppChannel(Constants.CHANNEL);//渠道名称
        strategy.setAppVersion(DeviceInfo.getAppVersionName(this));      //App的版本
        strategy.setAppReportDelay(20000);   //Bugly会在启动20s后联网同步

        // 判断渠道
        if (Analytics.isMainChannel(this)) {
            Bugly.init(this, buglyDebugAppId, false, strategy);
        } else {
            Bugly.init(this, "<BUGLY_APP_ID_2>", false, strategy);
        }


    }


    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load during application setup.
        MultiDex.install(context);

    }

    private void enableStrictMode() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder = new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .penaltyDeath();

            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
        }
    }

    /**
     * Casts the application context, so a ClassCastException follows if the process runs a
     * different Application class.
     */
    public static BoilerplateApplication from(Context context) {
        return (BoilerplateApplication) context.getApplicationContext();
    }

    /**
     * Built on first use and then cached. After setComponent replaces it, later calls return the
     * replacement instead of building a new one.
     */
    public ApplicationComponent getComponent() {
        if (component == null) {
            component = DaggerApplicationComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        return component;
    }

    public void setComponent(ApplicationComponent applicationComponent) {
        component = applicationComponent;
    }

    /**
     * Null until onCreate has run in this process.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static BoilerplateApplication getInstance() {
        return instance;
    }

    /**
     * Reads /proc/<pid>/cmdline and returns null on any failure. trim() also strips the trailing
     * NUL bytes, e.g. "com.garteno.spic\0" becomes "com.garteno.spic".
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The finally block closes the reader on both the return path and the failure path; a
            // failure to close is only logged.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so on devices
        // ActivityStack is not cleared here.
        ActivityStack.clearAll();
    }


    /**
     * Pushes each activity onto ActivityStack when it is created and pops it when destroyed.
     * visibleCount gains 1 per start and loses 1 per stop, starting from 1.
     */
    class ActivityTracker implements ActivityLifecycleCallbacks {
        /**
         * Because counting starts at 1, one started activity raises it to 2 and makes isAppVisible
         * true. When that activity stops, it drops back to 1 and isAppVisible turns false.
         */
        private int visibleCount = 1;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Pushed on creation and popped on destruction, so stopped activities that still exist
            // stay on the stack.
            ActivityStack.push(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            visibleCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            visibleCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStack.pop(activity);
        }
    }

    /**
     * True while more activities have been started than stopped, that is while one of them is in
     * front. False while the tracker is null.
     */
    public boolean isAppVisible() {
        return activityTracker != null && activityTracker.visibleCount > 1;
    }
}
