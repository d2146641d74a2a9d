/*
 * Hands Dagger ready-made CheckFriendPresenter objects. Each one is built from a repository taken
 * from dataManagerProvider and then passed through the stored MembersInjector. get() and
 * createPresenter() take the same path, and create() is a static shortcut to the constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new CheckFriendPresenter on every get() call.
 */
public final class CheckFriendPresenterFactory implements dagger.internal.Factory<CheckFriendPresenter> {
    @Override
    public CheckFriendPresenter get() {
        return createPresenter();
    }

    /**
     * Always true after the static block runs, so the null checks in the constructor never throw.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    /**
     * A MembersInjector applied after construction, despite the Provider-style field name.
     */
    private final dagger.MembersInjector<CheckFriendPresenter> presenterProvider;
    private final javax.inject.Provider<DataRepository> dataManagerProvider;

    public CheckFriendPresenterFactory(dagger.MembersInjector<CheckFriendPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public CheckFriendPresenter createPresenter() {
        // Constructs a new presenter per call and hands it with presenterProvider to dagger.internal.MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new CheckFriendPresenter(dataManagerProvider.get()));
    }

    /**
     * Returns the factory typed as dagger.internal.Factory.
     */
    public static dagger.internal.Factory<CheckFriendPresenter> create(dagger.MembersInjector<CheckFriendPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        return new CheckFriendPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
