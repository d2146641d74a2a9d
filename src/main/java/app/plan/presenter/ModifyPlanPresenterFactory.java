/*
 * A Dagger-style factory for ModifyPlanPresenter: create stores a members injector and a
 * DataRepository provider, and get simply calls createPresenter. Each presenter is built with the
 * provider's repository, and then member injection runs on it before it is returned.
 */
package app.plan.presenter;

import com.garteno.spic.data.DataRepository;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Builds ModifyPlanPresenter objects; get() and createPresenter() each construct a new presenter per
 * call.
 */
public final class ModifyPlanPresenterFactory implements Factory {

    @Override
    public Object get() {
        // Object return type follows from implementing Factory as a raw type.
        return this.createPresenter();

    }

    /**
     * Constant true, making both null checks in the constructor dead branches, so null providers
     * are stored as given.
     */
    private static final boolean $assertionsOff;
    private final MembersInjector<ModifyPlanPresenter> presenterProvider;
    private final Provider<DataRepository> dataServiceProvider;

    static {
        $assertionsOff = true;
    }

    public ModifyPlanPresenterFactory(MembersInjector<ModifyPlanPresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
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

    public ModifyPlanPresenter createPresenter() {
        // A DataRepository is taken from dataServiceProvider.get() on each call, and the result of
        // MembersInjectors.injectMembers is returned.
        return MembersInjectors.injectMembers(this.presenterProvider, new ModifyPlanPresenter(this.dataServiceProvider.get()));
    }

    /**
     * The raw factory is returned as Factory<ModifyPlanPresenter> via an unchecked conversion.
     */
    public static Factory<ModifyPlanPresenter> create(MembersInjector<ModifyPlanPresenter> presenterProvider, Provider<DataRepository> dataServiceProvider) {
        return new ModifyPlanPresenterFactory(presenterProvider, dataServiceProvider);
    }
}
