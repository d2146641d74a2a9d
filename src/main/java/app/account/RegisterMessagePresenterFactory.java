/*
 * Dagger-style factory for RegisterMessagePresenter. get() constructs a presenter around a
 * repository fetched from the provider and passes it through member injection; create simply calls
 * the constructor.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterMessagePresenterFactory
        implements Factory<RegisterMessagePresenter>
{
    private final MembersInjector<RegisterMessagePresenter> presenterProvider;
    private final Provider<DataRepository> dataSourceProvider;

    public RegisterMessagePresenterFactory(MembersInjector<RegisterMessagePresenter> presenterProvider,
                                           Provider<DataRepository> dataSourceProvider)
    {
        // With assertions disabled, which is the JVM default, these checks do nothing and a null
        // provider only fails when get() uses it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public RegisterMessagePresenter get()
    {
        // Every call yields a new presenter instance with its own provider lookup.
        return MembersInjectors.injectMembers(
                presenterProvider, new RegisterMessagePresenter(dataSourceProvider.get()));
    }

    public static Factory<RegisterMessagePresenter> create(
            MembersInjector<RegisterMessagePresenter> presenterProvider,
            Provider<DataRepository> dataSourceProvider)
    {
        return new RegisterMessagePresenterFactory(presenterProvider, dataSourceProvider);
    }
}
