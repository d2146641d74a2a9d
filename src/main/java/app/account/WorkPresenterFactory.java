/*
 * Produces WorkPresenter instances for Dagger. get() constructs one from the provider's
 * DataRepository, runs the members injector on it and returns it. The static create() only wraps
 * the injector and the provider.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WorkPresenterFactory implements Factory {
    /**
     * Because this is true, the constructor's null checks never throw, and a null argument is kept
     * until get() dereferences it.
     */
    private static final boolean assertionsOff = true;

    private final MembersInjector<WorkPresenter> presenterProvider;

    private final Provider<DataRepository> dataSourceProvider;

    public  WorkPresenterFactory(   MembersInjector<WorkPresenter> presenterProvider, Provider<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public WorkPresenter  get() {
        return MembersInjectors.injectMembers(      presenterProvider, new WorkPresenter(dataSourceProvider.get()));
    }

    public static Factory<WorkPresenter>  create (    MembersInjector<WorkPresenter> presenterProvider,   Provider<DataRepository> dataSourceProvider)  {
        return new WorkPresenterFactory(presenterProvider,  dataSourceProvider);
    }

}
