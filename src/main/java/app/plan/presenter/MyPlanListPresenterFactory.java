package app.plan.presenter;

import com.garteno.spic.data.DataRepository;
import hi.e_2;
import hi.j_2;
import hh.g_2;
import ja.c_2;

/**
 * Builds MyPlanListPresenter objects; b() and createPresenter() each construct a new presenter per
 * call.
 */
public final class MyPlanListPresenterFactory implements e_2 {

    @Override
    public Object b() {
        return this.createPresenter();

    }

    /**
     * This flag is always true, so the constructor's null checks never throw and null providers
     * are stored as given.
     */
    private static final boolean $assertionsOff;
    private final g_2<MyPlanListPresenter> presenterProvider;
    private final c_2<DataRepository> dataServiceProvider;

    static {
        $assertionsOff = true;
    }

    public MyPlanListPresenterFactory(g_2<MyPlanListPresenter> presenterProvider, c_2<DataRepository> dataServiceProvider) {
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
        // A DataRepository is taken from dataServiceProvider.b() on each call, and the result of
        // j_2.a is returned.
        return j_2.a(this.presenterProvider, new MyPlanListPresenter(this.dataServiceProvider.b()));
    }

    public static e_2<MyPlanListPresenter> create(g_2<MyPlanListPresenter> presenterProvider, c_2<DataRepository> dataServiceProvider) {
        return new MyPlanListPresenterFactory(presenterProvider, dataServiceProvider);
    }
}
