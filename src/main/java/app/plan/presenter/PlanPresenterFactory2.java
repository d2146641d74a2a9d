/*
 * A Dagger-style factory that builds app.discover.AdmirePresenter: create stores a members
 * injector and a DataRepository provider, and get delegates to createPresenter. Each call
 * constructs an AdmirePresenter with the provider's repository and then applies member injection
 * to it.
 */
package app.plan.presenter;

import app.discover.AdmirePresenter;
import com.garteno.spic.data.DataRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Builds AdmirePresenter objects; get() and createPresenter() each construct a new presenter on
 * every call.
 */
public final class PlanPresenterFactory2 implements Factory {

    @Override
    public Object get() {
        // Raw Factory, so the result is typed Object; create supplies the typed
        // Factory<AdmirePresenter>.
        return this.createPresenter();

    }

    /**
     * Always true, so null arguments pass the constructor's checks and are stored as given.
     */
    private static final boolean $assertionsOff;
    private final MembersInjector<AdmirePresenter> presenterProvider;
    private final Provider<DataRepository> dataServiceProvider;

    static {
        $assertionsOff = true;
    }

    public PlanPresenterFactory2(MembersInjector<AdmirePresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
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

    public AdmirePresenter createPresenter() {
        // A DataRepository is taken from dataServiceProvider.get() on each call, and the result of
        // MembersInjectors.injectMembers is returned.
        return MembersInjectors.injectMembers(this.presenterProvider, new AdmirePresenter(this.dataServiceProvider.get()));
    }

    /**
     * Returns the raw factory typed as Factory<AdmirePresenter> through an unchecked conversion.
     */
    public static Factory<AdmirePresenter> create(MembersInjector<AdmirePresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
        return new PlanPresenterFactory2(presenterProvider, dataServiceProvider);
    }
}
