/*
 * Builds AdmirePresenter instances for dagger. create returns a factory holding a members injector
 * and a repository provider. get calls createPresenter, which builds the presenter from a
 * provider-supplied repository and then applies the members injector to it.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each get() or createPresenter() call constructs a new AdmirePresenter; none is reused.
 */
public final class AdmirePresenterFactory implements dagger.internal.Factory<AdmirePresenter> {
    /**
     * Applied to each presenter after it is constructed.
     */
    private final dagger.MembersInjector<AdmirePresenter> membersInjector;
    /**
     * Source of the DataRepository for each new presenter.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This is dagger's Factory entry; it simply calls createPresenter.
     */
    @Override
    public AdmirePresenter get() {
        return createPresenter();
    }

    public AdmirePresenterFactory(
            dagger.MembersInjector<AdmirePresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These null checks apply only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AdmirePresenter createPresenter() {
        // repositoryProvider.get() is called once per presenter created.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new AdmirePresenter(repositoryProvider.get()));
    }

    /**
     * Static method that wraps the constructor and returns the factory.
     */
    public static dagger.internal.Factory<AdmirePresenter> create(
            dagger.MembersInjector<AdmirePresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new AdmirePresenterFactory(membersInjector, repositoryProvider);
    }
}
