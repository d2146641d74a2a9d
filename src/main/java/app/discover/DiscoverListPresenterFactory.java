package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link DiscoverListPresenter} instances with their members injected.
 */
 public final  class DiscoverListPresenterFactory implements e_2<DiscoverListPresenter> {
    /**
     * Always true, so the constructor's null checks never throw, and a null provider is kept as
     * is.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<DiscoverListPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, returning a new presenter on every call.
     */
    @Override
    public DiscoverListPresenter b() {
        return createPresenter();
    }

    public DiscoverListPresenterFactory(
            g_2<DiscoverListPresenter> viewProvider,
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
     * Each call takes a fresh dataProvider.b() value and returns j_2.a's result for it with
     * viewProvider.
     */
    public DiscoverListPresenter createPresenter() {
        return j_2.a(
                viewProvider, new DiscoverListPresenter(dataProvider.b()));
    }

    public static e_2<DiscoverListPresenter> create(
            g_2<DiscoverListPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new DiscoverListPresenterFactory(viewProvider, dataProvider);
    }
}
