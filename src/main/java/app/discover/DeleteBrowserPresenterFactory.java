/*
 * Builds DeleteBrowserPresenter instances for dagger. create wraps the constructor, which stores a
 * members injector and a repository provider. get hands off to createPresenter, which constructs
 * the presenter with the provider's repository and then applies the members injector to the new
 * instance.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each get() or createPresenter() call constructs a new DeleteBrowserPresenter; none is reused.
 */
public final class DeleteBrowserPresenterFactory implements dagger.internal.Factory<DeleteBrowserPresenter> {
    /**
     * Run on each presenter after it is constructed.
     */
    private final dagger.MembersInjector<DeleteBrowserPresenter> membersInjector;
    /**
     * Provides the DataRepository for each new presenter.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This is dagger's Factory method and delegates to createPresenter.
     */
    @Override
    public DeleteBrowserPresenter get() {
        return createPresenter();
    }

    public DeleteBrowserPresenterFactory(
            dagger.MembersInjector<DeleteBrowserPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These asserts reject null only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }
    // Injects members into a newly created presenter.
    public DeleteBrowserPresenter createPresenter() {
        // repositoryProvider.get() is called once per presenter created.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new DeleteBrowserPresenter(repositoryProvider.get()));
    }
    /**
     * Static entry point that returns a new factory typed as dagger's Factory.
     */
    public static dagger.internal.Factory<DeleteBrowserPresenter> create(
            dagger.MembersInjector<DeleteBrowserPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new DeleteBrowserPresenterFactory(membersInjector, repositoryProvider);
    }

}
