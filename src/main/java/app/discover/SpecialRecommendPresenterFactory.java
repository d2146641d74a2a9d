/*
 * Dagger factory for SpecialRecommendPresenter. A get() call builds a new presenter with a
 * DataRepository from the provider and returns it once the members injector has processed it.
 * Presenters are never cached, so every call produces a separate one.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link SpecialRecommendPresenter} instances with their members injected.
 */
 public final  class SpecialRecommendPresenterFactory implements Factory<SpecialRecommendPresenter> {
    /**
     * Assigned true in the static block and never changed, so the two constructor checks below are
     * always skipped.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<SpecialRecommendPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public SpecialRecommendPresenter get() {
        return createPresenter();
    }

    public SpecialRecommendPresenterFactory(
            MembersInjector<SpecialRecommendPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // This condition is false whenever assertionsOff is true; a null dataProvider is then
        // stored and only fails with a NullPointerException in createPresenter.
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
     * Builds from a fresh dataProvider.get() value per call and returns what MembersInjectors.injectMembers gives back for it
     * with viewProvider.
     */
    public SpecialRecommendPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new SpecialRecommendPresenter(dataProvider.get()));
    }

    /**
     * Static shortcut to the constructor that hands back the Factory interface.
     */
    public static Factory<SpecialRecommendPresenter> create(
            MembersInjector<SpecialRecommendPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new SpecialRecommendPresenterFactory(viewProvider, dataProvider);
    }
}
