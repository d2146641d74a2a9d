/*
 * Builds EditMessagePresenter instances for Dagger. get() constructs a presenter around a
 * DataRepository taken from the provider, runs the members injector on it and returns that same
 * instance. The static create() only wraps both arguments in a new factory.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class EditMessagePresenterFactory implements Factory {
    /**
     * Because this is true, both constructor null checks short-circuit, so null arguments are
     * stored and only fail when get() uses them.
     */
    private static final boolean assertionsOff = true;

    private final MembersInjector<EditMessagePresenter> presenterProvider;

    private final Provider<DataRepository> dataSourceProvider;

    public  EditMessagePresenterFactory(   MembersInjector<EditMessagePresenter> presenterProvider, Provider<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public EditMessagePresenter  get() {
        // Each call builds a new presenter and pulls a new value from the provider.
        return MembersInjectors.injectMembers(      presenterProvider, new EditMessagePresenter(dataSourceProvider.get()));
    }

    public static Factory<EditMessagePresenter>  create (    MembersInjector<EditMessagePresenter> presenterProvider,   Provider<DataRepository> dataSourceProvider)  {
        return new EditMessagePresenterFactory(presenterProvider,  dataSourceProvider);
    }

}
