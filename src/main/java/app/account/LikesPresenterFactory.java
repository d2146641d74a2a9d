package app.account;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Each get() builds a new LikesPresenter around the data source taken from dataSourceProvider.
 */
public final class LikesPresenterFactory implements e_2 {
    /**
     * Always true, so the null checks below never run and null providers are kept as given.
     */
    private static final boolean assertionsOff = true;

    private final g_2<LikesPresenter> presenterProvider;

    private final c_2<DataRepository> dataSourceProvider;

    public  LikesPresenterFactory(   g_2<LikesPresenter> presenterProvider, c_2<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public LikesPresenter  get() {
        return j_2.a(      presenterProvider, new LikesPresenter(dataSourceProvider.b()));
    }

    public static e_2<LikesPresenter>  create (    g_2<LikesPresenter> presenterProvider,   c_2<DataRepository> dataSourceProvider)  {
        return new LikesPresenterFactory(presenterProvider,  dataSourceProvider);
    }

    @Override
    public Object b() {
        return get();
    }
}
