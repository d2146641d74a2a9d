/*
 * Dagger factory for TaskTagsPresenter. Every get() builds a new presenter around a DataRepository
 * from the provider and lets the members injector complete it. Nothing is cached, so separate
 * calls never share a presenter.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link TaskTagsPresenter} instances with their members injected.
 */
 public final  class TaskTagsPresenterFactory implements Factory<TaskTagsPresenter> {
    /**
     * Set true once by the static block, so the constructor's null checks never run their throw.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<TaskTagsPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public TaskTagsPresenter get() {
        return createPresenter();
    }

    public TaskTagsPresenterFactory(
            MembersInjector<TaskTagsPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // Never throws while assertionsOff is true; a null dataProvider is kept and only fails
        // with a NullPointerException in createPresenter.
        if (!assertionsOff && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsOff && dataProvider == null) {
            throw new AssertionError();
        }
        this.dataProvider = dataProvider;



    }

    /**
     * Uses a fresh dataProvider.get() value per call and returns MembersInjectors.injectMembers's result for it with
     * viewProvider.
     */
    public TaskTagsPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new TaskTagsPresenter(dataProvider.get()));
    }

    /**
     * Static form of the constructor, typed as the Factory interface.
     */
    public static Factory<TaskTagsPresenter> create(
            MembersInjector<TaskTagsPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new TaskTagsPresenterFactory(viewProvider, dataProvider);
    }
}
