/*
 * Dagger factory for GroupAnnouncePresenter. It keeps a members injector and a DataRepository
 * provider, and each get() constructs a new presenter with the provided repository before running
 * the injector on it.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GroupAnnouncePresenterFactory implements Factory {
    private final MembersInjector<GroupAnnouncePresenter> presenterMembersInjector;
    private final Provider<DataRepository> dataManagerProvider;

    /**
     * Being constant true, this flag disables both null checks below, so null arguments are
     * accepted silently.
     */
    private static final boolean assertionsDisabled = true;

    public GroupAnnouncePresenterFactory(
            MembersInjector<GroupAnnouncePresenter> presenterMembersInjector,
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
     * A new presenter is made on each call; a null provider only shows up here as a
     * NullPointerException.
     */
    public GroupAnnouncePresenter get() {
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new GroupAnnouncePresenter(dataManagerProvider.get()));
    }

    /**
     * Static creator that simply wraps the constructor.
     */
    public static Factory<GroupAnnouncePresenter> create(
            MembersInjector<GroupAnnouncePresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new GroupAnnouncePresenterFactory(presenterMembersInjector, dataManagerProvider);
    }
}
