/*
 * Builds AddPlayNumPresenter instances for dagger. The static create wraps the constructor, which
 * stores a members injector and a repository provider. get forwards to createPresenter, which
 * constructs the presenter with the provider's repository and then passes it through the members
 * injector, returning the injected object.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Every get() or createPresenter() call builds a new AddPlayNumPresenter; nothing is cached.
 */
public final class AddPlayNumPresenterFactory implements dagger.internal.Factory<AddPlayNumPresenter> {
    /**
     * Run against each newly built presenter.
     */
    private final dagger.MembersInjector<AddPlayNumPresenter> membersInjector;
    /**
     * Gives each presenter its DataRepository at construction time.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This implements dagger's Factory contract by delegating to createPresenter.
     */
    @Override
    public AddPlayNumPresenter get() {
        return createPresenter();
    }

    public AddPlayNumPresenterFactory(
            dagger.MembersInjector<AddPlayNumPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These checks take effect only if the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AddPlayNumPresenter createPresenter() {
        // repositoryProvider.get() is called once for each presenter built.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new AddPlayNumPresenter(repositoryProvider.get()));
    }

    /**
     * Static factory method that returns a new instance typed as dagger's Factory.
     */
    public static dagger.internal.Factory<AddPlayNumPresenter> create(
            dagger.MembersInjector<AddPlayNumPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new AddPlayNumPresenterFactory(membersInjector, repositoryProvider);
    }
}
