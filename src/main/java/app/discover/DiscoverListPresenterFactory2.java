package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each b() or createPresenter() call builds a new DiscoverListPresenter2; nothing is cached.
 */
public final class DiscoverListPresenterFactory2 implements hi.e_2<DiscoverListPresenter2> {
    private final hh.g_2<DiscoverListPresenter2> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public DiscoverListPresenter2 b() {
        return createPresenter();
    }

    public DiscoverListPresenterFactory2(
            hh.g_2<DiscoverListPresenter2> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // Checked only when Java assertions are enabled; otherwise a null is stored silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public DiscoverListPresenter2 createPresenter() {
        // repositoryProvider.b() is called once for every presenter built.
        return hi.j_2.a(
                membersInjector, new DiscoverListPresenter2(repositoryProvider.b()));
    }

    public static hi.e_2<DiscoverListPresenter2> create(
            hh.g_2<DiscoverListPresenter2> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new DiscoverListPresenterFactory2(membersInjector, repositoryProvider);
    }

}
