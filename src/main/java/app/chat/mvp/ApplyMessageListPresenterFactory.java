package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new ApplyMessageListPresenter on every b() call.
 */
public final class ApplyMessageListPresenterFactory implements hi.e_2<ApplyMessageListPresenter> {
    @Override
    public ApplyMessageListPresenter b() {
        return createPresenter();
    }

    /**
     * Set to true in the static block, so null providers pass the checks and are stored.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final hh.g_2<ApplyMessageListPresenter> presenterProvider;
    private final ja.c_2<DataRepository> dataManagerProvider;

    public ApplyMessageListPresenterFactory(hh.g_2<ApplyMessageListPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public ApplyMessageListPresenter createPresenter() {
        // A fresh presenter is constructed per call and handed with presenterProvider to hi.j_2.a.
        return hi.j_2.a(presenterProvider, new ApplyMessageListPresenter(dataManagerProvider.b()));
    }

    public static hi.e_2<ApplyMessageListPresenter> create(hh.g_2<ApplyMessageListPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        return new ApplyMessageListPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
