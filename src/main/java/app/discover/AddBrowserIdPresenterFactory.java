/*
 * Dagger factory for AddBrowserIdPresenter. Every get() creates a new presenter around a
 * DataRepository taken from the provider and lets the members injector fill it in. No instance is
 * kept, so repeated calls never share a presenter.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link AddBrowserIdPresenter} instances with their members injected.
 */
 public final  class AddBrowserIdPresenterFactory implements Factory<AddBrowserIdPresenter> {
    /**
     * Assigned true once in the static block, so the constructor's null checks are always skipped.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<AddBrowserIdPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public AddBrowserIdPresenter get() {
        return createPresenter();
    }

    public AddBrowserIdPresenterFactory(
            MembersInjector<AddBrowserIdPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // With assertionsOff true the whole condition is false; a null dataProvider is stored and
        // fails only when createPresenter calls get() on it.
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
     * Builds the presenter from a fresh dataProvider.get() value and returns what MembersInjectors.injectMembers gives back
     * for it with viewProvider.
     */
    public AddBrowserIdPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new AddBrowserIdPresenter(dataProvider.get()));
    }

    /**
     * Same as calling the constructor, but typed as Factory.
     */
    public static Factory<AddBrowserIdPresenter> create(
            MembersInjector<AddBrowserIdPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new AddBrowserIdPresenterFactory(viewProvider, dataProvider);
    }
}
