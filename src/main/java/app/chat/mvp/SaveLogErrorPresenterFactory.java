package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new SaveLogErrorPresenter each time b() is called.
 */
public final class SaveLogErrorPresenterFactory implements hi.e_2<SaveLogErrorPresenter> {
    @Override
    public SaveLogErrorPresenter b() {
        return createPresenter();
    }

    /**
     * This is set to true in the static block, so the null checks never throw and null providers
     * are kept.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final hh.g_2<SaveLogErrorPresenter> presenterProvider;
    private final ja.c_2<DataRepository> dataManagerProvider;

    public SaveLogErrorPresenterFactory(hh.g_2<SaveLogErrorPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public SaveLogErrorPresenter createPresenter() {
        // Each call constructs a new presenter and passes it with presenterProvider to hi.j_2.a.
        return hi.j_2.a(presenterProvider, new SaveLogErrorPresenter(dataManagerProvider.b()));
    }

    public static hi.e_2<SaveLogErrorPresenter> create(hh.g_2<SaveLogErrorPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        return new SaveLogErrorPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
