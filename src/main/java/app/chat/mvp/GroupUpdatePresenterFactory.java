/*
 * Dagger factory that makes a new GroupUpdatePresenter per get() call, constructed with the
 * provider's DataRepository and then given to the members injector. create() just calls the
 * constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupUpdatePresenterFactory implements Factory<GroupUpdatePresenter> {
    private final MembersInjector<GroupUpdatePresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public GroupUpdatePresenterFactory(
            MembersInjector<GroupUpdatePresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts only fire when assertions are enabled. Otherwise nulls are stored as
        // given.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupUpdatePresenter get() {
        // injectMembers returns the object it injected, so no instance is ever reused.
        return MembersInjectors.injectMembers(presenterProvider,new GroupUpdatePresenter(dataManagerProvider.get()));
    }

    public static Factory<GroupUpdatePresenter> create(
            MembersInjector<GroupUpdatePresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new GroupUpdatePresenterFactory (presenterInjector, dataManagerProvider);
    }
}
