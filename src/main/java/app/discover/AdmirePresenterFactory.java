package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each b() or createPresenter() call constructs a new AdmirePresenter; none is reused.
 */
public final class AdmirePresenterFactory implements hi.e_2<AdmirePresenter> {
    private final hh.g_2<AdmirePresenter> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public AdmirePresenter b() {
        return createPresenter();
    }

    public AdmirePresenterFactory(
            hh.g_2<AdmirePresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // Runs only with assertions enabled, so a null provider can otherwise slip through.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AdmirePresenter createPresenter() {
        // repositoryProvider.b() is called once per presenter created.
        return hi.j_2.a(
                membersInjector, new AdmirePresenter(repositoryProvider.b()));
    }

    public static hi.e_2<AdmirePresenter> create(
            hh.g_2<AdmirePresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new AdmirePresenterFactory(membersInjector, repositoryProvider);
    }
}
