/*
 * Dagger factory that creates a new ResourceSaveAndDownloadPresenter on every get(). It uses the
 * DataRepository from the provider and then runs the members injector on the presenter. The static
 * create() method does nothing but call the constructor with its two arguments.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResourceSaveAndDownloadPresenterFactory implements Factory<ResourceSaveAndDownloadPresenter> {
    private final MembersInjector<ResourceSaveAndDownloadPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public ResourceSaveAndDownloadPresenterFactory(
            MembersInjector<ResourceSaveAndDownloadPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts apply only when Java assertions are enabled. Otherwise null arguments are
        // stored and any failure shows up later, in get().
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ResourceSaveAndDownloadPresenter get() {
        // A new presenter is built on every call, and injectMembers returns that same presenter.
        return MembersInjectors.injectMembers(presenterProvider,new ResourceSaveAndDownloadPresenter(dataManagerProvider.get()));
    }

    public static Factory<ResourceSaveAndDownloadPresenter> create(
            MembersInjector<ResourceSaveAndDownloadPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new ResourceSaveAndDownloadPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
