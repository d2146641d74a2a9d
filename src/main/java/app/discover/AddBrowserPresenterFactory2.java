package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each call to b() or createPresenter() constructs a fresh AddBrowserPresenter2; nothing is
 * cached.
 */
public final class AddBrowserPresenterFactory2 implements hi.e_2<AddBrowserPresenter2> {
    private final hh.g_2<AddBrowserPresenter2> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public AddBrowserPresenter2 b() {
        return createPresenter();
    }

    public AddBrowserPresenterFactory2(
            hh.g_2<AddBrowserPresenter2> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // Java checks these asserts only when assertions are enabled; otherwise a null is stored
        // silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AddBrowserPresenter2 createPresenter() {
        // repositoryProvider.b() is called once for every presenter built.
        return hi.j_2.a(
                membersInjector, new AddBrowserPresenter2(repositoryProvider.b()));
    }

    public static hi.e_2<AddBrowserPresenter2> create(
            hh.g_2<AddBrowserPresenter2> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new AddBrowserPresenterFactory2(membersInjector, repositoryProvider);
    }
}
