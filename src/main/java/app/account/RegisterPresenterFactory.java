/*
 * Dagger-style factory for RegisterPresenter. get() builds a new presenter around a
 * provider-supplied repository and runs member injection; create is equivalent to the constructor.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterPresenterFactory
        implements Factory<RegisterPresenter>
{
    private final MembersInjector<RegisterPresenter> presenterProvider;
    private final Provider<DataRepository> dataSourceProvider;

    public RegisterPresenterFactory(MembersInjector<RegisterPresenter> presenterProvider,
                                    Provider<DataRepository> dataSourceProvider)
    {
        // These asserts only run with -ea; without it, null providers are accepted and fail later
        // in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public RegisterPresenter get()
    {
        // injectMembers returns the same new presenter after its injected members are set.
        return MembersInjectors.injectMembers(
                presenterProvider, new RegisterPresenter(dataSourceProvider.get()));
    }

    public static Factory<RegisterPresenter> create(
            MembersInjector<RegisterPresenter> presenterProvider,
            Provider<DataRepository> dataSourceProvider)
    {
        return new RegisterPresenterFactory(presenterProvider, dataSourceProvider);
    }
}
