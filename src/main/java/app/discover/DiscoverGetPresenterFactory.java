/*
 * Dagger factory for DiscoverGetPresenter. A call to get() builds a new presenter from the
 * provider's DataRepository and returns it after the members injector has run on it. Nothing is
 * held between calls, so every get() returns a distinct presenter.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link DiscoverGetPresenter} instances with their members injected.
 */
 public final  class DiscoverGetPresenterFactory implements Factory<DiscoverGetPresenter> {
    /**
     * The static block sets this to true and it is never reassigned, so the null checks below are
     * inactive.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<DiscoverGetPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public DiscoverGetPresenter get() {
        return createPresenter();
    }

    public DiscoverGetPresenterFactory(
            MembersInjector<DiscoverGetPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // Cannot throw while assertionsOff is true; a null dataProvider would instead fail with a
        // NullPointerException the first time createPresenter runs.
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
     * Uses a fresh dataProvider.get() value per call and returns MembersInjectors.injectMembers's result for it with
     * viewProvider.
     */
    public DiscoverGetPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new DiscoverGetPresenter(dataProvider.get()));
    }

    /**
     * Static counterpart of the constructor, exposed as Factory.
     */
    public static Factory<DiscoverGetPresenter> create(
            MembersInjector<DiscoverGetPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new DiscoverGetPresenterFactory(viewProvider, dataProvider);
    }
}
