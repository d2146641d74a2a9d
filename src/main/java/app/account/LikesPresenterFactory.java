/*
 * Produces LikesPresenter objects for Dagger. get() constructs one around the provider's
 * DataRepository and runs the members injector over it before returning it. The static create()
 * simply wraps the injector and the provider.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LikesPresenterFactory implements Factory {
    /**
     * Fixed at true, so the constructor's null checks are never evaluated and a null argument is
     * kept until get() dereferences it.
     */
    private static final boolean assertionsOff = true;

    private final MembersInjector<LikesPresenter> presenterProvider;

    private final Provider<DataRepository> dataSourceProvider;

    public  LikesPresenterFactory(   MembersInjector<LikesPresenter> presenterProvider, Provider<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public LikesPresenter  get() {
        return MembersInjectors.injectMembers(      presenterProvider, new LikesPresenter(dataSourceProvider.get()));
    }

    public static Factory<LikesPresenter>  create (    MembersInjector<LikesPresenter> presenterProvider,   Provider<DataRepository> dataSourceProvider)  {
        return new LikesPresenterFactory(presenterProvider,  dataSourceProvider);
    }

}
