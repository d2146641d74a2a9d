/*
 * Builds context wrappers whose resources use an adjusted configuration: one fixes the font scale,
 * the other switches the display language. On API 17 and later each change goes into a new context
 * from createConfigurationContext, and the original context is left as it was. On older versions
 * the shared Resources are updated in place through updateConfiguration instead. The four static
 * accessors hide the split between the single locale field and the API 24 locale list.
 */
package com.garteno.spic.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    public LocaleContextWrapper(Context context) {
        super(context);
    }

    /** API17及以上强制字体大小为0.75并将其余配置项重置为0，否则按原配置更新资源 */
    public static ContextWrapper createDefaultContext(Context context) {
        Resources res = context.getResources();
        // A copy is edited, so on API 17 and later the configuration held by the passed context's
        // Resources stays unchanged.
        Configuration configuration = new Configuration(res.getConfiguration());
        if (Build.VERSION.SDK_INT >= 17) {
            configuration.fontScale = 0.75f;
            // Zero is the undefined value for each of these Configuration fields, which leaves
            // fontScale as the one value set explicitly.
            configuration.densityDpi = 0;
            configuration.mnc = 0;
            configuration.mcc = 0;
            configuration.touchscreen = 0;
            configuration.screenHeightDp = 0;
            configuration.screenWidthDp = 0;
            configuration.navigationHidden = 0;
            configuration.orientation = 0;
            configuration.keyboardHidden = 0;
            configuration.keyboard = 0;
            configuration.hardKeyboardHidden = 0;
            configuration.navigation = 0;
            configuration.screenLayout = 0;
            configuration.uiMode = 0;
            configuration.smallestScreenWidthDp = 0;
            context = context.createConfigurationContext(configuration);
        } else {
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return new LocaleContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static ContextWrapper wrapWithLanguage(Context context, String language) {
        Resources res = context.getResources();
        // Unlike createDefaultContext, this edits the object returned by getConfiguration without
        // copying it first.
        Configuration configuration = res.getConfiguration();
        Locale localeOld =
                Build.VERSION.SDK_INT >= 24 ? getPrimaryLocale(configuration) : getLocale(configuration);
        // Only the language code is compared: with current locale en_US and language "en" nothing
        // changes, while "fr" switches. An empty language returns a wrapper around the untouched
        // context, and a null language throws at equals.
        if (!language.equals("") && !localeOld.getLanguage().equals(language)) {
            Locale locale = new Locale(language);
            // Changes the JVM-wide default locale, not just this context.
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= 24) {
                setPrimaryLocale(configuration, locale);
            } else {
                setLocale(configuration, locale);
            }
            if (Build.VERSION.SDK_INT >= 17) {
                context = context.createConfigurationContext(configuration);
            } else {
                res.updateConfiguration(configuration, res.getDisplayMetrics());
            }
        }
        return new LocaleContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static Locale getLocale(Configuration configuration) {
        return configuration.locale;
    }

    @TargetApi(24)
    public static Locale getPrimaryLocale(Configuration configuration) {
        return configuration.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static void setLocale(Configuration configuration, Locale locale) {
        configuration.locale = locale;
    }

    @TargetApi(24)
    public static void setPrimaryLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
    }
}
