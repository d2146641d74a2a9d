package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Every b() or createPresenter() call builds a new AddCourseCommentPresenter; nothing is cached.
 */
public final class AddCourseCommentPresenterFactory implements hi.e_2<AddCourseCommentPresenter> {
    private final hh.g_2<AddCourseCommentPresenter> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public AddCourseCommentPresenter b() {
        return createPresenter();
    }

    public AddCourseCommentPresenterFactory(
            hh.g_2<AddCourseCommentPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // Java evaluates these asserts only when assertions are enabled; otherwise a null is
        // stored silently.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AddCourseCommentPresenter createPresenter() {
        // repositoryProvider.b() is called once for each presenter built.
        return hi.j_2.a(
                membersInjector, new AddCourseCommentPresenter(repositoryProvider.b()));
    }

    public static hi.e_2<AddCourseCommentPresenter> create(
            hh.g_2<AddCourseCommentPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new AddCourseCommentPresenterFactory(membersInjector, repositoryProvider);
    }
}
