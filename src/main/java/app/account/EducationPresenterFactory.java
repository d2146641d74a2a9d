package app.account;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Each get() builds a fresh EducationPresenter around the data source from dataSourceProvider.
 */
public final class EducationPresenterFactory implements e_2 {
    /**
     * Always true, so the null checks in the constructor never run and null providers pass
     * straight through.
     */
    private static final boolean assertionsOff = true;

    private final g_2<EducationPresenter> presenterProvider;

    private final c_2<DataRepository> dataSourceProvider;

    public  EducationPresenterFactory(   g_2<EducationPresenter> presenterProvider, c_2<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public EducationPresenter  get() {
        return j_2.a(      presenterProvider, new EducationPresenter(dataSourceProvider.b()));
    }

    public static e_2<EducationPresenter>  create (    g_2<EducationPresenter> presenterProvider,   c_2<DataRepository> dataSourceProvider)  {
        return new EducationPresenterFactory(presenterProvider,  dataSourceProvider);
    }

    @Override
    public Object b() {
        return get();
    }
}
