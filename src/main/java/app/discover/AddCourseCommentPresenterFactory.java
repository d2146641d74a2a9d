/*
 * Builds AddCourseCommentPresenter instances for dagger. create returns a factory around a members
 * injector and a repository provider. get defers to createPresenter, which passes a fresh
 * repository from the provider into the presenter's constructor and then applies the members
 * injector to the new object.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;

/**
 * Every get() or createPresenter() call builds a new AddCourseCommentPresenter; nothing is cached.
 */
public final class AddCourseCommentPresenterFactory implements dagger.internal.Factory<AddCourseCommentPresenter> {
    /**
     * Applied to each presenter after it is constructed.
     */
    private final dagger.MembersInjector<AddCourseCommentPresenter> membersInjector;
    /**
     * Supplies the DataRepository that is passed to every new presenter.
     */
    private final javax.inject.Provider<DataRepository> repositoryProvider;

    /**
     * This is dagger's Factory method; it delegates straight to createPresenter.
     */
    @Override
    public AddCourseCommentPresenter get() {
        return createPresenter();
    }

    public AddCourseCommentPresenterFactory(
            dagger.MembersInjector<AddCourseCommentPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        // These asserts guard against null only when assertions are enabled at runtime.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    // Injects members into a newly created presenter.
    public AddCourseCommentPresenter createPresenter() {
        // repositoryProvider.get() is called once for each presenter built.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new AddCourseCommentPresenter(repositoryProvider.get()));
    }

    /**
     * Static helper that returns a new factory typed as dagger's Factory interface.
     */
    public static dagger.internal.Factory<AddCourseCommentPresenter> create(
            dagger.MembersInjector<AddCourseCommentPresenter> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider) {
        return new AddCourseCommentPresenterFactory(membersInjector, repositoryProvider);
    }
}
