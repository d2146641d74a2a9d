package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new CheckFriendPresenter on every b() call.
 */
public final class CheckFriendPresenterFactory implements hi.e_2<CheckFriendPresenter> {
    @Override
    public CheckFriendPresenter b() {
        return createPresenter();
    }

    /**
     * Fixed to true in the static block, so the null checks below never throw.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final hh.g_2<CheckFriendPresenter> presenterProvider;
    private final ja.c_2<DataRepository> dataManagerProvider;

    public CheckFriendPresenterFactory(hh.g_2<CheckFriendPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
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
        // Constructs a new presenter per call and hands it with presenterProvider to hi.j_2.a.
        return hi.j_2.a(presenterProvider, new CheckFriendPresenter(dataManagerProvider.b()));
    }

    public static hi.e_2<CheckFriendPresenter> create(hh.g_2<CheckFriendPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        return new CheckFriendPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
