/*
 * A Dagger-style factory for MyPlanListPresenter: create keeps the injector and provider, and get
 * defers to createPresenter. That method constructs the presenter from the provided DataRepository
 * and then runs member injection on the new instance.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Builds MyPlanListPresenter objects; get() and createPresenter() each construct a new presenter per
 * call.
 */
public final class MyPlanListPresenterFactory implements Factory {

    @Override
    public Object get() {
        // Returns Object since Factory is used as a raw type.
        return this.createPresenter();

    }

    /**
     * Set to true in the static block, so the constructor's null checks cannot throw.
     */
    private static final boolean $assertionsOff;
    private final MembersInjector<MyPlanListPresenter> presenterProvider;
    private final Provider<DataRepository> dataServiceProvider;

    static {
        $assertionsOff = true;
    }

    public MyPlanListPresenterFactory(MembersInjector<MyPlanListPresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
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

    public MyPlanListPresenter createPresenter() {
        // A DataRepository is taken from dataServiceProvider.get() on each call, and the result of
        // MembersInjectors.injectMembers is returned.
        return MembersInjectors.injectMembers(this.presenterProvider, new MyPlanListPresenter(this.dataServiceProvider.get()));
    }

    /**
     * Hands back the raw factory typed as Factory<MyPlanListPresenter> by unchecked conversion.
     */
    public static Factory<MyPlanListPresenter> create(MembersInjector<MyPlanListPresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
        return new MyPlanListPresenterFactory(presenterProvider, dataServiceProvider);
    }
}
