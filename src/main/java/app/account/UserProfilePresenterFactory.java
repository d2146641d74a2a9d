package app.account;

import com.garteno.spic.data.DataRepository;

import hh.g_2;
import hi.e_2;
import hi.j_2;
import ja.c_2;

/**
 * Builds AddTagsPresenter instances, despite the class name. Each get() makes a new presenter
 * around the data source taken from dataSourceProvider.
 */
public final class UserProfilePresenterFactory implements e_2 {
    /**
     * Always true, so the constructor's null checks never throw and null providers are stored as
     * given.
     */
    private static final boolean assertionsOff = true;

    private final g_2<AddTagsPresenter> presenterProvider;

    private final c_2<DataRepository> dataSourceProvider;

    public  UserProfilePresenterFactory(   g_2<AddTagsPresenter> presenterProvider, c_2<DataRepository> dataSourceProvider)  {
        if (!assertionsOff &&   presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider =   presenterProvider;
        if (!assertionsOff &&   dataSourceProvider == null) {
            throw new AssertionError();
        }
        this.dataSourceProvider =   dataSourceProvider;
    }

    public AddTagsPresenter  get() {
        return j_2.a(      presenterProvider, new AddTagsPresenter(dataSourceProvider.b()));
    }

    public static e_2<AddTagsPresenter>  create (    g_2<AddTagsPresenter> presenterProvider,   c_2<DataRepository> dataSourceProvider)  {
        return new UserProfilePresenterFactory(presenterProvider,  dataSourceProvider);
    }

    @Override
    public Object b() {
        return get();
    }
}
