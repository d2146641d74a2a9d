/*
 * Fills FindFragment's seven injected fields (six presenters and the DataRepository) from Dagger
 * providers. The constructor and create take the providers in a fixed order, and injectMembers
 * assigns each field from its provider. The fragment's fields stay null until injectMembers runs,
 * so the fragment must not use its presenters before it has been injected.
 */
package com.garteno.spic.fragments.main;

import app.common.CueWordsPresenter;
import app.discover.AddBrowserIdPresenter;
import app.discover.AdmirePresenter;
import app.discover.DiscoverListPresenter;
import app.question.MentorQuestionListPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import home.MainBannerPresenter;

import javax.inject.Provider;

/**
 * Injects the seven fields of FindFragment: six presenters and the repository.
 */
public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
    /**
     * One provider per field. The declaration order matches the constructor parameters and the
     * assignments in injectMembers.
     */
    private final Provider<MainBannerPresenter> bannerPresenterProvider;
    private final Provider<DiscoverListPresenter> discoverPresenterProvider;
    private final Provider<AdmirePresenter> admirePresenterProvider;
    private final Provider<AddBrowserIdPresenter> addBrowserPresenterProvider;
    private final Provider<MentorQuestionListPresenter> questionPresenterProvider;
    private final Provider<CueWordsPresenter> cueWordsPresenterProvider;
    private final Provider<DataRepository> userDataStoreProvider;

    public FindFragment_MembersInjector(Provider<MainBannerPresenter> bannerPresenterProvider,
                                        Provider<DiscoverListPresenter> discoverPresenterProvider,
                                        Provider<AdmirePresenter> admirePresenterProvider,
                                        Provider<AddBrowserIdPresenter> addBrowserPresenterProvider,
                                        Provider<MentorQuestionListPresenter> questionPresenterProvider,
                                        Provider<CueWordsPresenter> cueWordsPresenterProvider,
                                        Provider<DataRepository> userDataStoreProvider) {
        // Checked only when assertions are enabled; a null provider otherwise surfaces at get()
        // during injection.
        assert bannerPresenterProvider != null;
        this.bannerPresenterProvider = bannerPresenterProvider;
        assert discoverPresenterProvider != null;
        this.discoverPresenterProvider = discoverPresenterProvider;
        assert admirePresenterProvider != null;
        this.admirePresenterProvider = admirePresenterProvider;
        assert addBrowserPresenterProvider != null;
        this.addBrowserPresenterProvider = addBrowserPresenterProvider;
        assert questionPresenterProvider != null;
        this.questionPresenterProvider = questionPresenterProvider;
        assert cueWordsPresenterProvider != null;
        this.cueWordsPresenterProvider = cueWordsPresenterProvider;
        assert userDataStoreProvider != null;
        this.userDataStoreProvider = userDataStoreProvider;
    }

    public static MembersInjector<FindFragment> create(Provider<MainBannerPresenter> bannerPresenterProvider,
                                                       Provider<DiscoverListPresenter> discoverPresenterProvider,
                                                       Provider<AdmirePresenter> admirePresenterProvider,
                                                       Provider<AddBrowserIdPresenter> addBrowserPresenterProvider,
                                                       Provider<MentorQuestionListPresenter> questionPresenterProvider,
                                                       Provider<CueWordsPresenter> cueWordsPresenterProvider,
                                                       Provider<DataRepository> userDataStoreProvider) {
        // Same as calling the constructor, so callers must pass the providers in this exact order.
        return new FindFragment_MembersInjector(bannerPresenterProvider, discoverPresenterProvider, admirePresenterProvider,
                addBrowserPresenterProvider, questionPresenterProvider, cueWordsPresenterProvider, userDataStoreProvider);
    }

    @Override
    public void injectMembers(FindFragment instance) {
        // Rejects a null fragment before any provider is asked for an instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs on every injection; whether a presenter is shared or new depends on its
        // binding's scope.
        instance.bannerPresenter = bannerPresenterProvider.get();
        instance.discoverPresenter = discoverPresenterProvider.get();
        instance.admirePresenter = admirePresenterProvider.get();
        instance.addBrowserPresenter = addBrowserPresenterProvider.get();
        instance.questionPresenter = questionPresenterProvider.get();
        instance.cueWordsPresenter = cueWordsPresenterProvider.get();
        // The fragment's userDataStore field receives the DataRepository.
        instance.userDataStore = userDataStoreProvider.get();
    }
}
