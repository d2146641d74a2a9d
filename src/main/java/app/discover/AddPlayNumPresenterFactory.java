package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Every b() or createPresenter() call builds a new AddPlayNumPresenter; nothing is cached.
 */
public final class AddPlayNumPresenterFactory implements hi.e_2<AddPlayNumPresenter> {
    private final hh.g_2<AddPlayNumPresenter> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public AddPlayNumPresenter b() {
        return createPresenter();
    }

    public AddPlayNumPresenterFactory(
            hh.g_2<AddPlayNumPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // These checks run only with Java assertions enabled; otherwise nulls are stored.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AddPlayNumPresenter createPresenter() {
        // repositoryProvider.b() is called once for each presenter built.
        return hi.j_2.a(
                membersInjector, new AddPlayNumPresenter(repositoryProvider.b()));
    }

    public static hi.e_2<AddPlayNumPresenter> create(
            hh.g_2<AddPlayNumPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new AddPlayNumPresenterFactory(membersInjector, repositoryProvider);
    }
}
