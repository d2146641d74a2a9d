package app.account;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Each get() returns a new EditMessagePresenter wrapping the data source from dataSourceProvider.
 */
public final class EditMessagePresenterFactory implements e_2 {
    /**
     * Always true, so neither null check can throw and a null provider is stored without
     * complaint.
     */
    private static final boolean assertionsOff = true;

    private final g_2<EditMessagePresenter> presenterProvider;

    private final c_2<DataRepository> dataSourceProvider;

    public  EditMessagePresenterFactory(   g_2<EditMessagePresenter> presenterProvider, c_2<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public EditMessagePresenter  get() {
        return j_2.a(      presenterProvider, new EditMessagePresenter(dataSourceProvider.b()));
    }

    public static e_2<EditMessagePresenter>  create (    g_2<EditMessagePresenter> presenterProvider,   c_2<DataRepository> dataSourceProvider)  {
        return new EditMessagePresenterFactory(presenterProvider,  dataSourceProvider);
    }

    @Override
    public Object b() {
        return get();
    }
}
