/*
 * Fills the three injected fields of a MineFragment from Dagger providers. create builds the
 * injector, and injectMembers assigns the fields, asking each provider once per call.
 */
package com.garteno.spic.fragments.main;

import app.common.CueWordsPresenter;
import app.user.UserInfoPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the three fields of MineFragment: the profile presenter, the repository and the
 * cue-words presenter.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
    private final Provider<UserInfoPresenter> personDataPresenterProvider;
    private final Provider<DataRepository> preferenceStoreProvider;
    private final Provider<CueWordsPresenter> cueWordsPresenterProvider;

    public MineFragment_MembersInjector(Provider<UserInfoPresenter> personDataPresenterProvider,
                                        Provider<DataRepository> preferenceStoreProvider,
                                        Provider<CueWordsPresenter> cueWordsPresenterProvider) {
        // These asserts reject null providers only when assertions are enabled. Otherwise a null
        // provider fails later, in injectMembers.
        assert personDataPresenterProvider != null;
        this.personDataPresenterProvider = personDataPresenterProvider;
        assert preferenceStoreProvider != null;
        this.preferenceStoreProvider = preferenceStoreProvider;
        assert cueWordsPresenterProvider != null;
        this.cueWordsPresenterProvider = cueWordsPresenterProvider;
    }

    public static MembersInjector<MineFragment> create(Provider<UserInfoPresenter> personDataPresenterProvider,
                                                       Provider<DataRepository> preferenceStoreProvider,
                                                       Provider<CueWordsPresenter> cueWordsPresenterProvider) {
        return new MineFragment_MembersInjector(personDataPresenterProvider, preferenceStoreProvider, cueWordsPresenterProvider);
    }

    @Override
    public void injectMembers(MineFragment instance) {
        // A null fragment fails right away with a clear message, rather than at the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get call may return a new or a shared instance, depending on how the provider is
        // scoped. The fields are overwritten on every call.
        instance.personDataPresenter = personDataPresenterProvider.get();
        instance.preferenceStore = preferenceStoreProvider.get();
        instance.cueWordsPresenter = cueWordsPresenterProvider.get();
    }
}
