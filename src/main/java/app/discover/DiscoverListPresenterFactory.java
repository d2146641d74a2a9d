/*
 * Dagger factory for DiscoverListPresenter. Each get() wraps a DataRepository from the provider in
 * a new presenter and lets the members injector finish it. No presenter is cached, so each call
 * returns its own instance.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link DiscoverListPresenter} instances with their members injected.
 */
 public final  class DiscoverListPresenterFactory implements Factory<DiscoverListPresenter> {
    /**
     * Made true in the static block and left that way, which switches off both null checks in the
     * constructor.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<DiscoverListPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public DiscoverListPresenter get() {
        return createPresenter();
    }

    public DiscoverListPresenterFactory(
            MembersInjector<DiscoverListPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // Never throws while assertionsOff is true; a null dataProvider passes through and only
        // fails when createPresenter calls get() on it.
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
     * Each call takes a fresh dataProvider.get() value and returns MembersInjectors.injectMembers's result for it with
     * viewProvider.
     */
    public DiscoverListPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new DiscoverListPresenter(dataProvider.get()));
    }

    /**
     * Static form of the constructor, returned as the Factory interface.
     */
    public static Factory<DiscoverListPresenter> create(
            MembersInjector<DiscoverListPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new DiscoverListPresenterFactory(viewProvider, dataProvider);
    }
}
