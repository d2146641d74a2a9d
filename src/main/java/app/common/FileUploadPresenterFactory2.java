package app.common;

import com.garteno.spic.data.DataRepository;
import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Factory that creates {@link FileUploadPresenter2} instances with their members injected.
 */
 public final  class FileUploadPresenterFactory2 implements e_2<FileUploadPresenter2> {
    /**
     * Always true, so the null checks in the constructor never throw, and a null provider is
     * stored as given.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final g_2<FileUploadPresenter2> viewProvider;
    private final c_2<DataRepository> dataProvider;

    /**
     * Delegates to createPresenter, so each call yields a new presenter.
     */
    @Override
    public FileUploadPresenter2 b() {
        return createPresenter();
    }

    public FileUploadPresenterFactory2(
            g_2<FileUploadPresenter2> viewProvider,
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
     * Each call takes a fresh dataProvider.b() value and returns the result of j_2.a for it and
     * viewProvider.
     */
    public FileUploadPresenter2 createPresenter() {
        return j_2.a(
                viewProvider, new FileUploadPresenter2(dataProvider.b()));
    }

    public static e_2<FileUploadPresenter2> create(
            g_2<FileUploadPresenter2> viewProvider,
            c_2<DataRepository> dataProvider) {
        return new FileUploadPresenterFactory2(viewProvider, dataProvider);
    }
}
