package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link TagListPresenter} instances with their members injected.
 */
 public final  class TagListPresenterFactory implements e_2<TagListPresenter> {
    /**
     * Always true, so the constructor's null checks never throw, and null providers are kept.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<TagListPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, giving a new presenter on each call.
     */
    @Override
    public TagListPresenter b() {
        return createPresenter();
    }

    public TagListPresenterFactory(
            g_2<TagListPresenter> viewProvider,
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
    public TagListPresenter createPresenter() {
        return j_2.a(
                viewProvider, new TagListPresenter(dataProvider.b()));
    }

    public static e_2<TagListPresenter> create(
            g_2<TagListPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new TagListPresenterFactory(viewProvider, dataProvider);
    }
}
