package app.plan.presenter;

import com.garteno.spic.data.DataRepository;
import hi.e_2;
import hi.j_2;
import hh.g_2;
import ja.c_2;

/**
 * Builds CommunicationPresenter objects; b() and createPresenter() each construct a new presenter
 * per call.
 */
public final class CommunicationPresenterFactory implements e_2 {

    @Override
    public Object b() {
        return this.createPresenter();

    }

    /**
     * This flag is always true, so the constructor's null checks never throw and null providers
     * are stored as given.
     */
    private static final boolean $assertionsOff;
    private final g_2<CommunicationPresenter> presenterProvider;
    private final c_2<DataRepository> dataServiceProvider;

    static {
        $assertionsOff = true;
    }

    public CommunicationPresenterFactory(g_2<CommunicationPresenter> presenterProvider, c_2<DataRepository> dataServiceProvider) {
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
        // A DataRepository is taken from dataServiceProvider.b() on each call, and the result of
        // j_2.a is returned.
        return j_2.a(this.presenterProvider, new CommunicationPresenter(this.dataServiceProvider.b()));
    }

    public static e_2<CommunicationPresenter> create(g_2<CommunicationPresenter> presenterProvider, c_2<DataRepository> dataServiceProvider) {
        return new CommunicationPresenterFactory(presenterProvider, dataServiceProvider);
    }
}
