/*
 * Dagger-style factory for PhoneAuthPresenter. Each get() builds a fresh presenter from a
 * provider-supplied repository and runs member injection; create is a static alias for the
 * constructor.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneAuthPresenterFactory
        implements Factory<PhoneAuthPresenter>
{
    private final MembersInjector<PhoneAuthPresenter> presenterProvider;
    private final Provider<DataRepository> dataSourceProvider;

    public PhoneAuthPresenterFactory(MembersInjector<PhoneAuthPresenter> presenterProvider,
                                     Provider<DataRepository> dataSourceProvider)
    {
        // Null checks through assert are active only with -ea; without it a null provider surfaces
        // later in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public PhoneAuthPresenter get()
    {
        // The presenter is constructed first and then passed to injectMembers, which returns it
        // with its injected members set.
        return MembersInjectors.injectMembers(
                presenterProvider, new PhoneAuthPresenter(dataSourceProvider.get()));
    }

    public static Factory<PhoneAuthPresenter> create(
            MembersInjector<PhoneAuthPresenter> presenterProvider,
            Provider<DataRepository> dataSourceProvider)
    {
        return new PhoneAuthPresenterFactory(presenterProvider, dataSourceProvider);
    }
}
