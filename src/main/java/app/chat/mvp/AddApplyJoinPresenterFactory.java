/*
 * Dagger factory that builds GroupBtnInfoPresenter instances. The constructor stores a members
 * injector and a DataRepository provider. Each get() creates a new presenter from the provider's
 * repository and then runs the members injector on it.
 */
package app.chat.mvp;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AddApplyJoinPresenterFactory implements Factory {
    private final MembersInjector<GroupBtnInfoPresenter> presenterMembersInjector;
    private final Provider<DataRepository> dataManagerProvider;

    /**
     * Because this constant is true, the constructor's null checks never throw, and null arguments
     * are stored as given.
     */
    private static final boolean assertionsDisabled = true;

    public AddApplyJoinPresenterFactory(
            MembersInjector<GroupBtnInfoPresenter> presenterMembersInjector,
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
     * Every call builds a fresh presenter; nothing is cached. A null provider would fail here with
     * NullPointerException, not at construction.
     */
    public GroupBtnInfoPresenter get() {
        return MembersInjectors.injectMembers(
                presenterMembersInjector,
                new GroupBtnInfoPresenter(dataManagerProvider.get()));
    }

    /**
     * Static entry point that only forwards to the constructor.
     */
    public static Factory<GroupBtnInfoPresenter> create(
            MembersInjector<GroupBtnInfoPresenter> presenterMembersInjector,
            Provider<DataRepository> dataManagerProvider) {
        return new AddApplyJoinPresenterFactory(presenterMembersInjector, dataManagerProvider);
    }
}
