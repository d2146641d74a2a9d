/*
 * Dagger-style factory that supplies LoginPresenter instances. get() builds a presenter around a
 * DataRepository taken from the provider, then runs member injection on it. create is a static
 * shortcut for the constructor.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DataModelFactory
        implements Factory<LoginPresenter>
{
    private final MembersInjector<LoginPresenter> presenterProvider;
    private final Provider<DataRepository> dataSourceProvider;

    public DataModelFactory(MembersInjector<LoginPresenter> presenterProvider,
                            Provider<DataRepository> dataSourceProvider)
    {
        // Java asserts run only with -ea, so with them off a null provider is stored here and only
        // fails once get() is called.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public LoginPresenter get()
    {
        // Each call constructs a new presenter and asks the provider for a repository again;
        // injectMembers fills the injected members and returns that same instance.
        return MembersInjectors.injectMembers(
                presenterProvider, new LoginPresenter(dataSourceProvider.get()));
    }

    public static Factory<LoginPresenter> create(
            MembersInjector<LoginPresenter> presenterProvider,
            Provider<DataRepository> dataSourceProvider)
    {
        return new DataModelFactory(presenterProvider, dataSourceProvider);
    }
}
