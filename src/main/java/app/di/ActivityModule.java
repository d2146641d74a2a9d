/*
 * Dagger module that gives the graph one Activity, both as itself and as a Context under the
 * ForApplication qualifier.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import app.di.annotation.ForApplication;
import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @ForApplication
    @Provides
    Context provideContext() {
        // The Context handed out here is the activity itself.
        return activity;
    }
}
