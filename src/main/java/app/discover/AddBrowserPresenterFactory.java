package app.discover;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link AddBrowserPresenter} instances with their members injected.
 */
 public final  class AddBrowserPresenterFactory implements e_2<AddBrowserPresenter> {
    /**
     * Always true, so the null checks below never throw, and a null provider is stored unchecked.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<AddBrowserPresenter> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, so every call makes a new presenter.
     */
    @Override
    public AddBrowserPresenter b() {
        return createPresenter();
    }

    public AddBrowserPresenterFactory(
            g_2<AddBrowserPresenter> viewProvider,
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
     * Takes a fresh dataProvider.b() value per call and returns what j_2.a gives back for it with
     * viewProvider.
     */
    public AddBrowserPresenter createPresenter() {
        return j_2.a(
                viewProvider, new AddBrowserPresenter(dataProvider.b()));
    }

    public static e_2<AddBrowserPresenter> create(
            g_2<AddBrowserPresenter> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new AddBrowserPresenterFactory(viewProvider, dataProvider);
    }
}
