package app.account;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Each get() builds a new LoginMessagePresenter around the data source from dataSourceProvider.
 */
public final class LoginMessagePresenterFactory implements e_2 {
    /**
     * Always true, so the null checks below are skipped and a null provider is stored as given.
     */
    private static final boolean assertionsOff = true;

    private final g_2<LoginMessagePresenter> presenterProvider;

    private final c_2<DataRepository> dataSourceProvider;

    public  LoginMessagePresenterFactory(   g_2<LoginMessagePresenter> presenterProvider, c_2<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public LoginMessagePresenter  get() {
        return j_2.a(      presenterProvider, new LoginMessagePresenter(dataSourceProvider.b()));
    }

    public static e_2<LoginMessagePresenter>  create (    g_2<LoginMessagePresenter> presenterProvider,   c_2<DataRepository> dataSourceProvider)  {
        return new LoginMessagePresenterFactory(presenterProvider,  dataSourceProvider);
    }

    @Override
    public Object b() {
        return get();
    }
}
