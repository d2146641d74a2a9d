package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link AddBrowserIdPresenter} instances with their members injected.
 */
 public final  class AddBrowserIdPresenterFactory implements e_2<AddBrowserIdPresenter> {
    /**
     * Always true, so the constructor's null checks never throw, and a null provider is stored
     * unchecked.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<AddBrowserIdPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, giving a new presenter on every call.
     */
    @Override
    public AddBrowserIdPresenter b() {
        return createPresenter();
    }

    public AddBrowserIdPresenterFactory(
            g_2<AddBrowserIdPresenter> viewProvider,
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
     * Builds the presenter from a fresh dataProvider.b() value and returns what j_2.a gives back
     * for it with viewProvider.
     */
    public AddBrowserIdPresenter createPresenter() {
        return j_2.a(
                viewProvider, new AddBrowserIdPresenter(dataProvider.b()));
    }

    public static e_2<AddBrowserIdPresenter> create(
            g_2<AddBrowserIdPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new AddBrowserIdPresenterFactory(viewProvider, dataProvider);
    }
}
