package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link SpecialRecommendPresenter} instances with their members injected.
 */
 public final  class SpecialRecommendPresenterFactory implements e_2<SpecialRecommendPresenter> {
    /**
     * Always true, so the null checks in the constructor never throw, and a null provider is
     * stored as given.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<SpecialRecommendPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, so each call yields a separate presenter.
     */
    @Override
    public SpecialRecommendPresenter b() {
        return createPresenter();
    }

    public SpecialRecommendPresenterFactory(
            g_2<SpecialRecommendPresenter> viewProvider,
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
     * Builds from a fresh dataProvider.b() value per call and returns what j_2.a gives back for it
     * with viewProvider.
     */
    public SpecialRecommendPresenter createPresenter() {
        return j_2.a(
                viewProvider, new SpecialRecommendPresenter(dataProvider.b()));
    }

    public static e_2<SpecialRecommendPresenter> create(
            g_2<SpecialRecommendPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new SpecialRecommendPresenterFactory(viewProvider, dataProvider);
    }
}
