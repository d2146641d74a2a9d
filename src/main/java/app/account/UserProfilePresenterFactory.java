/*
 * Dagger-style factory whose get() builds an AddTagsPresenter around the provider's
 * DataRepository, runs the members injector over it and returns it. create() wraps the two
 * arguments in a new factory.
 */
package app.account;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserProfilePresenterFactory implements Factory {
    /**
     * With this set to true, the constructor's null checks are skipped, so a null injector or
     * provider only fails inside get().
     */
    private static final boolean assertionsOff = true;

    private final MembersInjector<AddTagsPresenter> presenterProvider;

    private final Provider<DataRepository> dataSourceProvider;

    public  UserProfilePresenterFactory(   MembersInjector<AddTagsPresenter> presenterProvider, Provider<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public AddTagsPresenter  get() {
        // A new AddTagsPresenter is made on every call, with a new value from the provider.
        return MembersInjectors.injectMembers(      presenterProvider, new AddTagsPresenter(dataSourceProvider.get()));
    }

    public static Factory<AddTagsPresenter>  create (    MembersInjector<AddTagsPresenter> presenterProvider,   Provider<DataRepository> dataSourceProvider)  {
        return new UserProfilePresenterFactory(presenterProvider,  dataSourceProvider);
    }

}
