/*
 * Dagger factory that returns a freshly constructed ForwardMessageListPresenter on every get().
 * The presenter gets its DataRepository from the provider, and then the members injector runs on
 * it. create() simply calls the constructor with the same two arguments.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForwardMessageListPresenterFactory implements Factory<ForwardMessageListPresenter> {
    private final MembersInjector<ForwardMessageListPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public ForwardMessageListPresenterFactory(
            MembersInjector<ForwardMessageListPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        // The asserts take effect only when Java assertions are enabled. Otherwise nulls pass
        // through unchecked.
        assert presenterInjector != null;
        this.presenterProvider = presenterInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ForwardMessageListPresenter get() {
        // A new presenter is built per call, and injectMembers returns that same instance.
        return MembersInjectors.injectMembers(presenterProvider,new ForwardMessageListPresenter(dataManagerProvider.get()));
    }

    public static Factory<ForwardMessageListPresenter> create(
            MembersInjector<ForwardMessageListPresenter> presenterInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new ForwardMessageListPresenterFactory (presenterInjector, dataManagerProvider);
    }
}
