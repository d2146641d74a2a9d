/*
 * A Dagger-style factory: create stores a members injector and a DataRepository provider, and get
 * delegates to createPresenter. createPresenter runs the constructor with the provider's
 * repository first and member injection second.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Builds CommunicationPresenter objects; get() and createPresenter() each construct a new presenter
 * per call.
 */
public final class CommunicationPresenterFactory implements Factory {

    @Override
    public Object get() {
        // Returns Object because Factory is implemented as a raw type, while create hands callers
        // a Factory<CommunicationPresenter>.
        return this.createPresenter();

    }

    /**
     * Fixed to true, so the constructor's null checks never throw and null arguments are stored as
     * given.
     */
    private static final boolean $assertionsOff;
    private final MembersInjector<CommunicationPresenter> presenterProvider;
    private final Provider<DataRepository> dataServiceProvider;

    static {
        $assertionsOff = true;
    }

    public CommunicationPresenterFactory(MembersInjector<CommunicationPresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
        if (!$assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if (!$assertionsOff && dataServiceProvider == null) {
                throw new AssertionError();
            } else {
                this.dataServiceProvider = dataServiceProvider;
            }
        }
    }

    public CommunicationPresenter createPresenter() {
        // A DataRepository is taken from dataServiceProvider.get() on each call, and the result of
        // MembersInjectors.injectMembers is returned.
        return MembersInjectors.injectMembers(this.presenterProvider, new CommunicationPresenter(this.dataServiceProvider.get()));
    }

    /**
     * The raw factory goes out as Factory<CommunicationPresenter> through an unchecked conversion,
     * so the element type rests on this declaration alone.
     */
    public static Factory<CommunicationPresenter> create(MembersInjector<CommunicationPresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
        return new CommunicationPresenterFactory(presenterProvider, dataServiceProvider);
    }
}
