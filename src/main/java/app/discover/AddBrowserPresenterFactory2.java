/*
 * Builds AddBrowserPresenter2 instances for dagger. The static create method returns a factory
 * that holds a members injector and a repository provider. get hands off to createPresenter, which
 * constructs a presenter around a repository taken from the provider and then runs it through the
 * members injector before returning it.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to get() or createPresenter() constructs a fresh AddBrowserPresenter2; nothing is
 * cached.
 */
public final class AddBrowserPresenterFactory2 implements dagger.internal.Factory<AddBrowserPresenter2> {
    /**
     * The same injector is applied to every presenter right after its constructor runs.
     */
    private final dagger.MembersInjector<AddBrowserPresenter2> membersInjector;
    /**
     * It supplies the DataRepository argument for each constructor call.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This is dagger's Factory entry point; it defers to createPresenter, so both paths build the
     * same way.
     */
    @Override
    public AddBrowserPresenter2 get() {
        return createPresenter();
    }

    public AddBrowserPresenterFactory2(
            dagger.MembersInjector<AddBrowserPresenter2> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored as it is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AddBrowserPresenter2 createPresenter() {
        // repositoryProvider.get() is called once for every presenter built.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new AddBrowserPresenter2(repositoryProvider.get()));
    }

    /**
     * Static entry point that wraps the constructor and returns the factory as the dagger Factory
     * type.
     */
    public static dagger.internal.Factory<AddBrowserPresenter2> create(
            dagger.MembersInjector<AddBrowserPresenter2> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new AddBrowserPresenterFactory2(membersInjector, repositoryProvider);
    }
}
