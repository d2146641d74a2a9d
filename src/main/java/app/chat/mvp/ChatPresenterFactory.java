/*
 * Dagger factory that produces a new AddFriendPresenter on each get() call. The presenter is
 * constructed with the DataRepository from the provider and then passed through the members
 * injector. create() wraps the constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatPresenterFactory implements Factory<AddFriendPresenter> {
    private final MembersInjector<AddFriendPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public ChatPresenterFactory(
            MembersInjector<AddFriendPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts are active only when assertions are enabled. Otherwise null arguments are
        // stored unchecked.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AddFriendPresenter get() {
        // Each call constructs a fresh presenter, so two get() calls never return the same
        // instance.
        return MembersInjectors.injectMembers(presenterProvider,new AddFriendPresenter(dataManagerProvider.get()));
    }

    public static Factory<AddFriendPresenter> create(
            MembersInjector<AddFriendPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new ChatPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
