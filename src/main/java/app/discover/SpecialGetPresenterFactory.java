package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link SpecialGetPresenter} instances with their members injected.
 */
 public final  class SpecialGetPresenterFactory implements e_2<SpecialGetPresenter> {
    /**
     * Always true, so the constructor's null checks never throw, and null providers are stored.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<SpecialGetPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, producing a new presenter on each call.
     */
    @Override
    public SpecialGetPresenter b() {
        return createPresenter();
    }

    public SpecialGetPresenterFactory(
            g_2<SpecialGetPresenter> viewProvider,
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
     * Each call uses a fresh dataProvider.b() value and returns j_2.a's result for it with
     * viewProvider.
     */
    public SpecialGetPresenter createPresenter() {
        return j_2.a(
                viewProvider, new SpecialGetPresenter(dataProvider.b()));
    }

    public static e_2<SpecialGetPresenter> create(
            g_2<SpecialGetPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new SpecialGetPresenterFactory(viewProvider, dataProvider);
    }
}
