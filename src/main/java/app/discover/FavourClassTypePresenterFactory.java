/*
 * Builds FavourClassTypePresenter instances for dagger. The static create returns a factory that
 * keeps a members injector and a repository provider. get calls createPresenter, which constructs
 * the presenter with a repository from the provider and then applies the members injector before
 * returning it.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each get() or createPresenter() call constructs a new FavourClassTypePresenter; none is reused.
 */
public final class FavourClassTypePresenterFactory implements dagger.internal.Factory<FavourClassTypePresenter> {
    /**
     * Run on every presenter after it is constructed.
     */
    private final dagger.MembersInjector<FavourClassTypePresenter> membersInjector;
    /**
     * Provides the DataRepository passed to each constructor.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This is dagger's Factory entry point and simply forwards to createPresenter.
     */
    @Override
    public FavourClassTypePresenter get() {
        return createPresenter();
    }

    public FavourClassTypePresenterFactory(
            dagger.MembersInjector<FavourClassTypePresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These checks reject null only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public FavourClassTypePresenter createPresenter() {
        // repositoryProvider.get() is called once per presenter created.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new FavourClassTypePresenter(repositoryProvider.get()));
    }

    /**
     * Static helper that returns a new factory as dagger's Factory type.
     */
    public static dagger.internal.Factory<FavourClassTypePresenter> create(
            dagger.MembersInjector<FavourClassTypePresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new FavourClassTypePresenterFactory(membersInjector, repositoryProvider);
    }
}
