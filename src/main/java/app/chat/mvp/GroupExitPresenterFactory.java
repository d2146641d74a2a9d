/*
 * Dagger factory whose get() constructs a new GroupExitPresenter with the provider's
 * DataRepository and then runs the members injector on it. create() is a static shortcut to the
 * constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupExitPresenterFactory implements Factory<GroupExitPresenter> {
    private final MembersInjector<GroupExitPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public GroupExitPresenterFactory(
            MembersInjector<GroupExitPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts check only when assertions are enabled. Otherwise null arguments are kept
        // unchecked.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupExitPresenter get() {
        // Each get() yields a distinct presenter, and injectMembers returns it unchanged in
        // identity.
        return MembersInjectors.injectMembers(presenterProvider,new GroupExitPresenter(dataManagerProvider.get()));
    }

    public static Factory<GroupExitPresenter> create(
            MembersInjector<GroupExitPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new GroupExitPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
