package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each b() or createPresenter() call constructs a new CourseCommentPresenter; none is reused.
 */
public final class CourseCommentPresenterFactory implements hi.e_2<CourseCommentPresenter> {
    private final hh.g_2<CourseCommentPresenter> membersInjector;
    private final ja.c_2<DataRepository> repositoryProvider;

    @Override
    public CourseCommentPresenter b() {
        return createPresenter();
    }

    public CourseCommentPresenterFactory(
            hh.g_2<CourseCommentPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        // These asserts run only with Java assertions enabled, so nulls may pass unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public CourseCommentPresenter createPresenter() {
        // repositoryProvider.b() is called once per presenter created.
        return hi.j_2.a(
                membersInjector, new CourseCommentPresenter(repositoryProvider.b()));
    }

    public static hi.e_2<CourseCommentPresenter> create(
            hh.g_2<CourseCommentPresenter> membersInjector,
            ja.c_2<DataRepository> repositoryProvider) {
        return new CourseCommentPresenterFactory(membersInjector, repositoryProvider);
    }

}
