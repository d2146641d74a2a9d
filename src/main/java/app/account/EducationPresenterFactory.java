/*
 * Dagger factory for EducationPresenter. get() creates the presenter with a DataRepository from
 * the provider, passes it through the members injector and returns it. create() only wraps its two
 * arguments.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EducationPresenterFactory implements Factory {
    /**
     * Since this is true, neither constructor check can throw, so a null injector or provider
     * surfaces only once get() is called.
     */
    private static final boolean assertionsOff = true;

    private final MembersInjector<EducationPresenter> presenterProvider;

    private final Provider<DataRepository> dataSourceProvider;

    public  EducationPresenterFactory(   MembersInjector<EducationPresenter> presenterProvider, Provider<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public EducationPresenter  get() {
        // A new presenter is built on every call; any sharing must come from whatever wraps this
        // factory.
        return MembersInjectors.injectMembers(      presenterProvider, new EducationPresenter(dataSourceProvider.get()));
    }

    public static Factory<EducationPresenter>  create (    MembersInjector<EducationPresenter> presenterProvider,   Provider<DataRepository> dataSourceProvider)  {
        return new EducationPresenterFactory(presenterProvider,  dataSourceProvider);
    }

}
