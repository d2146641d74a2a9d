/*
 * Dagger factory for ResourceListPresenter. It holds a members injector and a DataRepository
 * provider, and each get() creates a fresh presenter from the provided repository before the
 * injector fills its members.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ResourceListPresenterFactory implements Factory {
    private final MembersInjector<ResourceListPresenter> presenterMembersInjector;
    private final Provider<DataRepository> dataManagerProvider;

    /**
     * This flag is always true, so neither constructor check can throw.
     */
    private static final boolean assertionsDisabled = true;

    public ResourceListPresenterFactory(
            MembersInjector<ResourceListPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        if(!assertionsDisabled && presenterMembersInjector == null) {
            throw new AssertionError();
        }
        this.presenterMembersInjector = presenterMembersInjector;
        if(!assertionsDisabled && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
    }


    /**
     * A new presenter is created per call; a null provider fails here with NullPointerException.
     */
    public ResourceListPresenter get() {
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new ResourceListPresenter(dataManagerProvider.get()));
    }

    /**
     * Static creator that forwards to the constructor.
     */
    public static Factory<ResourceListPresenter> create(
            MembersInjector<ResourceListPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new ResourceListPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }
}
