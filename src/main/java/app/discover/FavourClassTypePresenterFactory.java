package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each b() or createPresenter() call constructs a new FavourClassTypePresenter; none is reused.
 */
public final class FavourClassTypePresenterFactory implements hi.e_2<FavourClassTypePresenter> {
    private final hh.g_2<FavourClassTypePresenter> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public FavourClassTypePresenter b() {
        return createPresenter();
    }

    public FavourClassTypePresenterFactory(
            hh.g_2<FavourClassTypePresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // Java evaluates these asserts only when assertions are enabled, so nulls may otherwise
        // pass.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public FavourClassTypePresenter createPresenter() {
        // repositoryProvider.b() is called once per presenter created.
        return hi.j_2.a(
                membersInjector, new FavourClassTypePresenter(repositoryProvider.b()));
    }

    public static hi.e_2<FavourClassTypePresenter> create(
            hh.g_2<FavourClassTypePresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new FavourClassTypePresenterFactory(membersInjector, repositoryProvider);
    }
}
