/*
 * Dagger factory for FileUploadPresenter2. Each get() builds a fresh presenter from the
 * DataRepository provider and runs the members injector over it before returning it. Nothing is
 * cached, so two get() calls give two separate presenters.
 */
package app.common;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link FileUploadPresenter2} instances with their members injected.
 */
 public final  class FileUploadPresenterFactory2 implements Factory<FileUploadPresenter2> {
    /**
     * Set to true in the static block and never changed, which disables both null checks in the
     * constructor.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<FileUploadPresenter2> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public FileUploadPresenter2 get() {
        return createPresenter();
    }

    public FileUploadPresenterFactory2(
            MembersInjector<FileUploadPresenter2> viewProvider,
            Provider<DataRepository> dataProvider) {
        // This never throws while assertionsOff is true; a null dataProvider would only fail, with
        // a NullPointerException, when createPresenter calls get() on it.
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
     * Each call takes a fresh dataProvider.get() value and returns the result of MembersInjectors.injectMembers for it and
     * viewProvider.
     */
    public FileUploadPresenter2 createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new FileUploadPresenter2(dataProvider.get()));
    }

    /**
     * Static equivalent of the constructor, returned as the Factory interface.
     */
    public static Factory<FileUploadPresenter2> create(
            MembersInjector<FileUploadPresenter2> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new FileUploadPresenterFactory2(viewProvider, dataProvider);
    }
}
