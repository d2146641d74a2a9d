/*
 * Dagger factory that builds a new GroupMessageDetailsPresenter per get() call. It passes the
 * DataRepository from the provider into the constructor and then applies the members injector. The
 * static create() method does nothing beyond calling the constructor.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupMessageDetailsPresenterFactory implements Factory<GroupMessageDetailsPresenter> {
    private final MembersInjector<GroupMessageDetailsPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public GroupMessageDetailsPresenterFactory(
            MembersInjector<GroupMessageDetailsPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // Active only when assertions are enabled. Without them, null arguments are stored and
        // fail later, when get() is called.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GroupMessageDetailsPresenter get() {
        // injectMembers returns the instance it was given, so every call returns a new presenter.
        return MembersInjectors.injectMembers(presenterProvider,new GroupMessageDetailsPresenter(dataManagerProvider.get()));
    }

    public static Factory<GroupMessageDetailsPresenter> create(
            MembersInjector<GroupMessageDetailsPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new GroupMessageDetailsPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
