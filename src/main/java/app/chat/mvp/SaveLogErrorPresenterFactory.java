/*
 * Dagger factory for SaveLogErrorPresenter. createPresenter draws a repository from
 * dataManagerProvider, constructs the presenter with it and then runs the stored MembersInjector.
 * get() calls createPresenter directly. The static create() builds a factory instance and returns
 * it as the Factory interface type.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Builds a new SaveLogErrorPresenter each time get() is called.
 */
public final class SaveLogErrorPresenterFactory implements dagger.internal.Factory<SaveLogErrorPresenter> {
    @Override
    public SaveLogErrorPresenter get() {
        return createPresenter();
    }

    /**
     * The static block sets this to true, so null arguments pass the constructor unchecked.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    /**
     * A MembersInjector applied to each presenter right after construction.
     */
    private final dagger.MembersInjector<SaveLogErrorPresenter> presenterProvider;
    private final javax.inject.Provider<DataRepository> dataManagerProvider;

    public SaveLogErrorPresenterFactory(dagger.MembersInjector<SaveLogErrorPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public SaveLogErrorPresenter createPresenter() {
        // Each call constructs a new presenter and passes it with presenterProvider to dagger.internal.MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new SaveLogErrorPresenter(dataManagerProvider.get()));
    }

    /**
     * Static shortcut to the constructor.
     */
    public static dagger.internal.Factory<SaveLogErrorPresenter> create(dagger.MembersInjector<SaveLogErrorPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        return new SaveLogErrorPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
