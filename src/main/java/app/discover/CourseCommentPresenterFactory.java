/*
 * Builds CourseCommentPresenter instances for dagger. The static create returns a factory that
 * stores a members injector and a repository provider. get delegates to createPresenter, which
 * constructs the presenter with a repository from the provider and then runs the members injector
 * on it before returning it.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Each get() or createPresenter() call constructs a new CourseCommentPresenter; none is reused.
 */
public final class CourseCommentPresenterFactory implements dagger.internal.Factory<CourseCommentPresenter> {
    /**
     * Applied to every presenter right after construction.
     */
    private final dagger.MembersInjector<CourseCommentPresenter> membersInjector;
    /**
     * Supplies the repository handed to each constructor call.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This is dagger's Factory entry point and simply forwards to createPresenter.
     */
    @Override
    public CourseCommentPresenter get() {
        return createPresenter();
    }

    public CourseCommentPresenterFactory(
            dagger.MembersInjector<CourseCommentPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These null checks hold only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public CourseCommentPresenter createPresenter() {
        // repositoryProvider.get() is called once per presenter created.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new CourseCommentPresenter(repositoryProvider.get()));
    }

    /**
     * Static helper that returns a new factory as dagger's Factory type.
     */
    public static dagger.internal.Factory<CourseCommentPresenter> create(
            dagger.MembersInjector<CourseCommentPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new CourseCommentPresenterFactory(membersInjector, repositoryProvider);
    }

}
