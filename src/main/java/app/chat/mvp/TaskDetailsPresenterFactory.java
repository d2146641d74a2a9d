/*
 * Hands Dagger TaskDetailsPresenter objects. The factory holds a MembersInjector and a
 * DataRepository provider. createPresenter takes one repository per call, builds the presenter
 * around it and applies member injection. get() and the static create() both lead to this same
 * construction path.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

/**
 * Creates a new TaskDetailsPresenter every time get() runs.
 */
public final class TaskDetailsPresenterFactory implements dagger.internal.Factory<TaskDetailsPresenter> {
    @Override
    public TaskDetailsPresenter get() {
        return createPresenter();
    }

    /**
     * Always true once the static block runs, so both constructor checks are inactive.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    /**
     * Holds a MembersInjector, not a Provider; createPresenter applies it after construction.
     */
    private final dagger.MembersInjector<TaskDetailsPresenter> presenterProvider;
    private final javax.inject.Provider<DataRepository> dataManagerProvider;

    public TaskDetailsPresenterFactory(dagger.MembersInjector<TaskDetailsPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }

    public TaskDetailsPresenter createPresenter() {
        // A new presenter is made per call and handed, with presenterProvider, to dagger.internal.MembersInjectors.injectMembers.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new TaskDetailsPresenter(dataManagerProvider.get()));
    }

    /**
     * Returns the factory as its interface type.
     */
    public static dagger.internal.Factory<TaskDetailsPresenter> create(dagger.MembersInjector<TaskDetailsPresenter> presenterProvider, javax.inject.Provider<DataRepository> dataManagerProvider) {
        return new TaskDetailsPresenterFactory(presenterProvider, dataManagerProvider);
    }

}
