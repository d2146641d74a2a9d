/*
 * Dagger factory for SpecialGetPresenter. Each get() makes a new presenter from the DataRepository
 * provider and runs the members injector on it before handing it back. Nothing is reused, so two
 * calls give two separate presenters.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link SpecialGetPresenter} instances with their members injected.
 */
 public final  class SpecialGetPresenterFactory implements Factory<SpecialGetPresenter> {
    /**
     * Always true after the static block runs, which disables the constructor's null checks.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<SpecialGetPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public SpecialGetPresenter get() {
        return createPresenter();
    }

    public SpecialGetPresenterFactory(
            MembersInjector<SpecialGetPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // With assertionsOff true this never throws; a null dataProvider only fails, as a
        // NullPointerException, when createPresenter calls get().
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
     * Each call uses a fresh dataProvider.get() value and returns MembersInjectors.injectMembers's result for it with
     * viewProvider.
     */
    public SpecialGetPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new SpecialGetPresenter(dataProvider.get()));
    }

    /**
     * Static equivalent of the constructor, typed as the Factory interface.
     */
    public static Factory<SpecialGetPresenter> create(
            MembersInjector<SpecialGetPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new SpecialGetPresenterFactory(viewProvider, dataProvider);
    }
}
