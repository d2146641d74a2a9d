package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new GroupAnnouncementPresenter on every b() call.
 */
public final class GroupAnnouncementPresenterFactory implements hi.e_2<GroupAnnouncementPresenter> {
    @Override
    public GroupAnnouncementPresenter b() {
        return createPresenter();
    }

    /**
     * Assigned true in the static block, so the null checks never fire and null providers are
     * stored.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final hh.g_2<GroupAnnouncementPresenter> presenterProvider;
    private final ja.c_2<DataRepository> dataManagerProvider;

    public GroupAnnouncementPresenterFactory(hh.g_2<GroupAnnouncementPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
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
        // Constructs a fresh presenter per call and passes it with presenterProvider to hi.j_2.a.
        return hi.j_2.a(presenterProvider, new GroupAnnouncementPresenter(dataManagerProvider.b()));
    }

    public static hi.e_2<GroupAnnouncementPresenter> create(hh.g_2<GroupAnnouncementPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        return new GroupAnnouncementPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
