package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link TaskTagsPresenter} instances with their members injected.
 */
 public final  class TaskTagsPresenterFactory implements e_2<TaskTagsPresenter> {
    /**
     * Always true, so the null checks never throw, and a null provider is stored as given.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<TaskTagsPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, so each call yields a new presenter.
     */
    @Override
    public TaskTagsPresenter b() {
        return createPresenter();
    }

    public TaskTagsPresenterFactory(
            g_2<TaskTagsPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        if (!assertionsOff && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsOff && dataProvider == null) {
            throw new AssertionError();
        }
        this.dataProvider = dataProvider;



    }

    /**
     * Uses a fresh dataProvider.b() value per call and returns j_2.a's result for it with
     * viewProvider.
     */
    public TaskTagsPresenter createPresenter() {
        return j_2.a(
                viewProvider, new TaskTagsPresenter(dataProvider.b()));
    }

    public static e_2<TaskTagsPresenter> create(
            g_2<TaskTagsPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new TaskTagsPresenterFactory(viewProvider, dataProvider);
    }
}
