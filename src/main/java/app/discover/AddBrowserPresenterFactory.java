/*
 * Dagger factory for AddBrowserPresenter. Each get() constructs a new presenter with a
 * DataRepository from the provider, then passes it through the members injector. Instances are not
 * reused, so every call yields a separate presenter.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link AddBrowserPresenter} instances with their members injected.
 */
 public final  class AddBrowserPresenterFactory implements Factory<AddBrowserPresenter> {
    /**
     * Fixed at true by the static block, which turns off both null checks in the constructor.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<AddBrowserPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public AddBrowserPresenter get() {
        return createPresenter();
    }

    public AddBrowserPresenterFactory(
            MembersInjector<AddBrowserPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // Never throws as long as assertionsOff is true; a null dataProvider would only surface as
        // a NullPointerException inside createPresenter.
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
     * Takes a fresh dataProvider.get() value per call and returns what MembersInjectors.injectMembers gives back for it with
     * viewProvider.
     */
    public AddBrowserPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new AddBrowserPresenter(dataProvider.get()));
    }

    /**
     * Static shortcut for the constructor that returns the Factory interface type.
     */
    public static Factory<AddBrowserPresenter> create(
            MembersInjector<AddBrowserPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new AddBrowserPresenterFactory(viewProvider, dataProvider);
    }
}
