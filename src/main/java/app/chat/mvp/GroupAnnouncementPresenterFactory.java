/*
 * Gives Dagger GroupAnnouncementPresenter objects on demand. The factory keeps a MembersInjector
 * and a DataRepository provider. createPresenter takes one repository per call, constructs the
 * presenter with it and applies member injection. Both get() and create() lead back to that path.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new GroupAnnouncementPresenter on every get() call.
 */
public final class GroupAnnouncementPresenterFactory implements dagger.internal.Factory<GroupAnnouncementPresenter> {
    @Override
    public GroupAnnouncementPresenter get() {
        return createPresenter();
    }

    /**
     * Set to true in the static block, which disables both null checks in the constructor.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    /**
     * Named as a provider but holds a MembersInjector, used after each construction.
     */
    private final dagger.MembersInjector<GroupAnnouncementPresenter> presenterProvider;
    private final javax.inject.Provider<DataRepository> dataManagerProvider;

    public GroupAnnouncementPresenterFactory(dagger.MembersInjector<GroupAnnouncementPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public GroupAnnouncementPresenter createPresenter() {
        // Constructs a fresh presenter per call and passes it with presenterProvider to dagger.internal.MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new GroupAnnouncementPresenter(dataManagerProvider.get()));
    }

    /**
     * Static entry point that builds the factory and returns it as dagger.internal.Factory.
     */
    public static dagger.internal.Factory<GroupAnnouncementPresenter> create(dagger.MembersInjector<GroupAnnouncementPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        return new GroupAnnouncementPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
