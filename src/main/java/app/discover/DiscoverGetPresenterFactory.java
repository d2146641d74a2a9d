package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link DiscoverGetPresenter} instances with their members injected.
 */
 public final  class DiscoverGetPresenterFactory implements e_2<DiscoverGetPresenter> {
    /**
     * Always true, so the null checks below never throw, and null providers pass through.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<DiscoverGetPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, so each call makes a new presenter.
     */
    @Override
    public DiscoverGetPresenter b() {
        return createPresenter();
    }

    public DiscoverGetPresenterFactory(
            g_2<DiscoverGetPresenter> viewProvider,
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
    public DiscoverGetPresenter createPresenter() {
        return j_2.a(
                viewProvider, new DiscoverGetPresenter(dataProvider.b()));
    }

    public static e_2<DiscoverGetPresenter> create(
            g_2<DiscoverGetPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new DiscoverGetPresenterFactory(viewProvider, dataProvider);
    }
}
