/*
 * Dagger factory that builds a new AddBrowserPresenter on every get() call. It takes the
 * DataRepository from the provider, then runs the members injector on the new instance. create()
 * is the static entry point and only wraps the constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddBrowserPresenterFactory implements Factory<AddBrowserPresenter> {
    private final MembersInjector<AddBrowserPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public AddBrowserPresenterFactory(
            MembersInjector<AddBrowserPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise null arguments are
        // stored without any check.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AddBrowserPresenter get() {
        // injectMembers returns the same instance it injected, so callers receive the presenter
        // built here, never a shared one.
        return MembersInjectors.injectMembers(presenterProvider,new AddBrowserPresenter(dataManagerProvider.get()));
    }

    public static Factory<AddBrowserPresenter> create(
            MembersInjector<AddBrowserPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new AddBrowserPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
