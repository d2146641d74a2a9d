/*
 * Dagger factory for GroupApplicationPresenter. It stores a members injector and a DataRepository
 * provider, and on each get() it builds a new presenter from the provided repository and then lets
 * the injector fill its members.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GroupApplicationPresenterFactory implements Factory {
    private final MembersInjector<GroupApplicationPresenter> presenterMembersInjector;
    private final Provider<DataRepository> dataManagerProvider;

    /**
     * With this constant set to true, the constructor's null checks are always skipped.
     */
    private static final boolean assertionsDisabled = true;

    public GroupApplicationPresenterFactory(
            MembersInjector<GroupApplicationPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        if(!assertionsDisabled && presenterMembersInjector == null) {
            throw new AssertionError();
        }
        this.presenterMembersInjector = presenterMembersInjector;
        if(!assertionsDisabled && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }


    /**
     * Nothing is cached, so each call yields a separate presenter instance; a null provider
     * surfaces here as a NullPointerException.
     */
    public GroupApplicationPresenter get() {
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new GroupApplicationPresenter(dataManagerProvider.get()));
    }

    /**
     * Static creator that forwards to the constructor.
     */
    public static Factory<GroupApplicationPresenter> create(
            MembersInjector<GroupApplicationPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new GroupApplicationPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }
}
