/*
 * Builds DiscoverListPresenter2 instances for dagger. The static create returns a factory holding
 * a members injector and a repository provider. get defers to createPresenter, which passes a
 * repository from the provider into the presenter's constructor and then runs the members injector
 * over the result before returning it.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each get() or createPresenter() call builds a new DiscoverListPresenter2; nothing is cached.
 */
public final class DiscoverListPresenterFactory2 implements dagger.internal.Factory<DiscoverListPresenter2> {
    /**
     * Applied to each presenter after it is constructed.
     */
    private final dagger.MembersInjector<DiscoverListPresenter2> membersInjector;
    /**
     * Supplies the DataRepository for every presenter built.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This is dagger's Factory entry; it forwards to createPresenter.
     */
    @Override
    public DiscoverListPresenter2 get() {
        return createPresenter();
    }

    public DiscoverListPresenterFactory2(
            dagger.MembersInjector<DiscoverListPresenter2> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These null checks run only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public DiscoverListPresenter2 createPresenter() {
        // repositoryProvider.get() is called once for every presenter built.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new DiscoverListPresenter2(repositoryProvider.get()));
    }

    /**
     * Static method that wraps the constructor and returns the factory.
     */
    public static dagger.internal.Factory<DiscoverListPresenter2> create(
            dagger.MembersInjector<DiscoverListPresenter2> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new DiscoverListPresenterFactory2(membersInjector, repositoryProvider);
    }

}
