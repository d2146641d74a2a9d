/*
 * Supplies ApplyMessageListPresenter instances to Dagger. It stores a MembersInjector and a
 * Provider of DataRepository. createPresenter asks the provider for a repository, passes it to the
 * presenter constructor and then applies the injector to the new object. The static create method
 * builds the factory and returns it as the dagger.internal.Factory type.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new ApplyMessageListPresenter on every get() call.
 */
public final class ApplyMessageListPresenterFactory implements dagger.internal.Factory<ApplyMessageListPresenter> {
    @Override
    public ApplyMessageListPresenter get() {
        return createPresenter();
    }

    /**
     * The static block fixes this at true, so both constructor checks are skipped and a null
     * argument is stored without complaint.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    /**
     * Holds a MembersInjector, not a Provider; createPresenter applies it to each newly built
     * presenter.
     */
    private final dagger.MembersInjector<ApplyMessageListPresenter> presenterProvider;
    private final javax.inject.Provider<DataRepository> dataManagerProvider;

    public ApplyMessageListPresenterFactory(dagger.MembersInjector<ApplyMessageListPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public ApplyMessageListPresenter createPresenter() {
        // A fresh presenter is constructed per call and handed with presenterProvider to dagger.internal.MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ApplyMessageListPresenter(dataManagerProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, but callers receive the Factory interface type.
     */
    public static dagger.internal.Factory<ApplyMessageListPresenter> create(dagger.MembersInjector<ApplyMessageListPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        return new ApplyMessageListPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
