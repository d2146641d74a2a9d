/*
 * Dagger factory whose get() creates a new CreateGroupPresenter from the provider's DataRepository
 * and then applies the members injector to it. The static create() only wraps the constructor, and
 * the factory keeps no other state.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreateGroupPresenterFactory implements Factory<CreateGroupPresenter> {
    private final MembersInjector<CreateGroupPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public CreateGroupPresenterFactory(
            MembersInjector<CreateGroupPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts only check when assertions are enabled. Otherwise a null argument is
        // stored as is.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CreateGroupPresenter get() {
        // injectMembers hands back the instance it was given, so the presenter constructed here is
        // the one returned.
        return MembersInjectors.injectMembers(presenterProvider,new CreateGroupPresenter(dataManagerProvider.get()));
    }

    public static Factory<CreateGroupPresenter> create(
            MembersInjector<CreateGroupPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new CreateGroupPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
