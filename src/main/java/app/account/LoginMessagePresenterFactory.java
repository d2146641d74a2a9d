/*
 * Dagger factory for LoginMessagePresenter. get() constructs the presenter with the provider's
 * DataRepository, hands it to the members injector and returns that instance. The static create()
 * wraps the injector and the provider in a new factory.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoginMessagePresenterFactory implements Factory {
    /**
     * Being true, it stops both constructor checks from running, so a null argument only fails
     * when get() uses it.
     */
    private static final boolean assertionsOff = true;

    private final MembersInjector<LoginMessagePresenter> presenterProvider;

    private final Provider<DataRepository> dataSourceProvider;

    public  LoginMessagePresenterFactory(   MembersInjector<LoginMessagePresenter> presenterProvider, Provider<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public LoginMessagePresenter  get() {
        // Every call yields a new presenter with a value freshly taken from the provider.
        return MembersInjectors.injectMembers(      presenterProvider, new LoginMessagePresenter(dataSourceProvider.get()));
    }

    public static Factory<LoginMessagePresenter>  create (    MembersInjector<LoginMessagePresenter> presenterProvider,   Provider<DataRepository> dataSourceProvider)  {
        return new LoginMessagePresenterFactory(presenterProvider,  dataSourceProvider);
    }

}
