package app.account;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Each get() creates a fresh WorkPresenter from the data source supplied by dataSourceProvider.
 */
public final class WorkPresenterFactory implements e_2 {
    /**
     * Fixed at true, so these null checks are skipped and null providers are stored unchanged.
     */
    private static final boolean assertionsOff = true;

    private final g_2<WorkPresenter> presenterProvider;

    private final c_2<DataRepository> dataSourceProvider;

    public  WorkPresenterFactory(   g_2<WorkPresenter> presenterProvider, c_2<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public WorkPresenter  get() {
        return j_2.a(      presenterProvider, new WorkPresenter(dataSourceProvider.b()));
    }

    public static e_2<WorkPresenter>  create (    g_2<WorkPresenter> presenterProvider,   c_2<DataRepository> dataSourceProvider)  {
        return new WorkPresenterFactory(presenterProvider,  dataSourceProvider);
    }

    @Override
    public Object b() {
        return get();
    }
}
