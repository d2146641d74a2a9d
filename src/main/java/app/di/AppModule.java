/*
 * Dagger module that binds the Application and an ApplicationContext-qualified Context. It also
 * binds three API clients, each built from the Application by its own type's
 * ApiFactory.createService.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import api.ApiService;
import api.ContentApi;
import api.UserApi;
import app.di.annotation.ApplicationContext;
import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    protected final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @ApplicationContext
    @Provides
    Context provideAppContext() {
        return application;
    }

    /**
     * Singleton makes the component using this module keep and reuse the first ApiService it gets;
     * UserApi and ContentApi below work the same way.
     */
    @Provides
    @Singleton
    ApiService provideApiService() {
        return ApiService.ApiFactory.createService(application);
    }

    @Provides
    @Singleton
    UserApi provideUserApi() {
        return UserApi.ApiFactory.createService(application);
    }

    @Provides
    @Singleton
    ContentApi provideContentApi() {
        return ContentApi.ApiFactory.createService(application);
    }
}
