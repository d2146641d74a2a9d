package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new TaskDetailsPresenter every time b() runs.
 */
public final class TaskDetailsPresenterFactory implements hi.e_2<TaskDetailsPresenter> {
    @Override
    public TaskDetailsPresenter b() {
        return createPresenter();
    }

    /**
     * Fixed to true in the static block, so neither null check below can throw.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final hh.g_2<TaskDetailsPresenter> presenterProvider;
    private final ja.c_2<DataRepository> dataManagerProvider;

    public TaskDetailsPresenterFactory(hh.g_2<TaskDetailsPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public TaskDetailsPresenter createPresenter() {
        // A new presenter is made per call and handed, with presenterProvider, to hi.j_2.a.
        return hi.j_2.a(presenterProvider, new TaskDetailsPresenter(dataManagerProvider.b()));
    }

    public static hi.e_2<TaskDetailsPresenter> create(hh.g_2<TaskDetailsPresenter> presenterProvider, ja.c_2<DataRepository> dataManagerProvider) {
        return new TaskDetailsPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
