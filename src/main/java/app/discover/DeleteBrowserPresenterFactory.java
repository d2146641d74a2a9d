package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each b() or createPresenter() call constructs a new DeleteBrowserPresenter; none is reused.
 */
public final class DeleteBrowserPresenterFactory implements hi.e_2<DeleteBrowserPresenter> {
    private final hh.g_2<DeleteBrowserPresenter> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public DeleteBrowserPresenter b() {
        return createPresenter();
    }

    public DeleteBrowserPresenterFactory(
            hh.g_2<DeleteBrowserPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // Checked only with Java assertions enabled; otherwise nulls pass unnoticed.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }
    // Injects members into a newly created presenter.
    public DeleteBrowserPresenter createPresenter() {
        // repositoryProvider.b() is called once per presenter created.
        return hi.j_2.a(
                membersInjector, new DeleteBrowserPresenter(repositoryProvider.b()));
    }
    public static hi.e_2<DeleteBrowserPresenter> create(
            hh.g_2<DeleteBrowserPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new DeleteBrowserPresenterFactory(membersInjector, repositoryProvider);
    }

}
