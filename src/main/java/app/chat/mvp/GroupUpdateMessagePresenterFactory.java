/*
 * Dagger factory that returns a newly built GroupUpdateMessagePresenter from each get(). The
 * presenter is constructed with the provider's DataRepository and then passed through the members
 * injector. create() is a static wrapper around the constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupUpdateMessagePresenterFactory implements Factory<GroupUpdateMessagePresenter> {
    private final MembersInjector<GroupUpdateMessagePresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public GroupUpdateMessagePresenterFactory(
            MembersInjector<GroupUpdateMessagePresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // Checked only when assertions are enabled. Otherwise a null injector or provider is kept
        // as given.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupUpdateMessagePresenter get() {
        // Each call constructs its own presenter, and injectMembers returns that instance.
        return MembersInjectors.injectMembers(presenterProvider,new GroupUpdateMessagePresenter(dataManagerProvider.get()));
    }

    public static Factory<GroupUpdateMessagePresenter> create(
            MembersInjector<GroupUpdateMessagePresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new GroupUpdateMessagePresenterFactory (presenterInjector, dataManagerProvider);
    }
}
