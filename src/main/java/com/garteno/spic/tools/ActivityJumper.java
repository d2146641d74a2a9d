/*
 * Starts activities and sets activity results through Intents. The plain start methods launch from
 * the application-wide context, so they need no Activity and always add FLAG_ACTIVITY_NEW_TASK.
 * The for-result and result methods work on a caller's Activity and copy an optional Bundle into
 * the Intent's extras.
 */
package com.garteno.spic.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garteno.spic.BoilerplateApplication;

/**
 * Activity启动器
 */
public class ActivityJumper {
    public static void jump(Class<?> target) {
        startActivity(target, null);
    }

    /**
     * 启动Activity并使用指定{@code IntentConfigurer}给Intent添加其他一些参数。
     */
    public static void startActivity(Class<?> target, IntentConfigurer configurer) {
        // An application context is not an Activity, and starting an activity from such a context
        // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added before the configurer runs.
        Context context = BoilerplateApplication.getInstance();
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (configurer != null) {
            // Runs after the flag is set and before the launch, so the configurer can add extras
            // or further flags to the same Intent.
            configurer.with(intent);
        }
        context.startActivity(intent);
    }

    /**
     * 带返回的转场
     */
    public static void startActivityForResult(Activity source, Class<?> target, int requestCode) {
        startActivityForResultWithExtras(source, target, requestCode, null);
    }

    public static void startActivityForResultWithExtras(Activity source, Class<?> target, int requestCode, Bundle extrasBundle) {
        Intent intent = new Intent(source, target);
        if (null != extrasBundle) {
            intent.putExtras(extrasBundle);
        }
        source.startActivityForResult(intent, requestCode);
    }

    /**
     * 配置Activity到返回值
     */
    public static void setResult(Activity source, int resultCode) {
        setResultWithExtras(source, resultCode, null);
    }

    public static void setResultWithExtras(Activity source, int resultCode, Bundle extrasBundle) {
        // An Intent is passed even when there are no extras, so the caller's onActivityResult
        // receives a non-null data Intent that may be empty.
        Intent intent = new Intent();
        if (null != extrasBundle) {
            intent.putExtras(extrasBundle);
        }
        source.setResult(resultCode, intent);
    }

    /**
     * Callback that lets callers fill in the Intent built by startActivity.
     */
    public interface IntentConfigurer {
        void with(Intent intent);
    }
}
