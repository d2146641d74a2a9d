/*
 * Dagger-style factory for ModifyPasswordPresenter. get() creates a presenter around a repository
 * from the provider and then applies member injection, and create wraps the constructor.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModifyPasswordPresenterFactory
        implements Factory<ModifyPasswordPresenter>
{
    private final MembersInjector<ModifyPasswordPresenter> presenterProvider;
    private final Provider<DataRepository> dataSourceProvider;

    public ModifyPasswordPresenterFactory(MembersInjector<ModifyPasswordPresenter> presenterProvider,
                                          Provider<DataRepository> dataSourceProvider)
    {
        // These asserts only run with -ea; otherwise a null provider is accepted here and only
        // fails inside get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public ModifyPasswordPresenter get()
    {
        // A new presenter and a new provider lookup happen on every call; injectMembers returns
        // the instance it was given after injecting it.
        return MembersInjectors.injectMembers(
                presenterProvider, new ModifyPasswordPresenter(dataSourceProvider.get()));
    }

    public static Factory<ModifyPasswordPresenter> create(
            MembersInjector<ModifyPasswordPresenter> presenterProvider,
            Provider<DataRepository> dataSourceProvider)
    {
        return new ModifyPasswordPresenterFactory(presenterProvider, dataSourceProvider);
    }
}
