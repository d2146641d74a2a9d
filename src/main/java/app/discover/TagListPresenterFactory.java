/*
 * Dagger factory for TagListPresenter. Each get() creates a new presenter from the provider's
 * DataRepository and runs the members injector over it. No instance is kept, so each call returns
 * a different presenter.
 */
package app.discover;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Factory that creates {@link TagListPresenter} instances with their members injected.
 */
 public final  class TagListPresenterFactory implements Factory<TagListPresenter> {
    /**
     * The static block fixes this at true, which disables both null checks in the constructor.
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<TagListPresenter> viewProvider;
    private final Provider<DataRepository> dataProvider;

    @Override
    public TagListPresenter get() {
        return createPresenter();
    }

    public TagListPresenterFactory(
            MembersInjector<TagListPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        // Cannot throw while assertionsOff is true; a null dataProvider would fail only when
        // createPresenter calls get() on it.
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
     * Each call takes a fresh dataProvider.get() value and returns MembersInjectors.injectMembers's result for it with
     * viewProvider.
     */
    public TagListPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                viewProvider, new TagListPresenter(dataProvider.get()));
    }

    /**
     * Static equivalent of the constructor, returned as the Factory interface.
     */
    public static Factory<TagListPresenter> create(
            MembersInjector<TagListPresenter> viewProvider,
            Provider<DataRepository> dataProvider) {
        return new TagListPresenterFactory(viewProvider, dataProvider);
    }
}
