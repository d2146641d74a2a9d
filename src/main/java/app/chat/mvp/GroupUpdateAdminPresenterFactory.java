/*
 * Dagger factory that creates a new GroupUpdateAdminPresenter on every get(), wiring in the
 * provider's DataRepository and then running the members injector on it. create() only forwards
 * its two arguments to the constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupUpdateAdminPresenterFactory implements Factory<GroupUpdateAdminPresenter> {
    private final MembersInjector<GroupUpdateAdminPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public GroupUpdateAdminPresenterFactory(
            MembersInjector<GroupUpdateAdminPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts take effect only when assertions are enabled. Otherwise nulls are stored
        // without a check.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupUpdateAdminPresenter get() {
        // A fresh presenter per call; injectMembers returns that same object.
        return MembersInjectors.injectMembers(presenterProvider,new GroupUpdateAdminPresenter(dataManagerProvider.get()));
    }

    public static Factory<GroupUpdateAdminPresenter> create(
            MembersInjector<GroupUpdateAdminPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new GroupUpdateAdminPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
