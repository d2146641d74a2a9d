package com.garteno.spic.fragments.main;

import app.common.FileUploadPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the repository and the upload presenter of IPDFragment, the same pair BaseWebViewActivity
 * gets.
 */
public final class IPDFragment_MembersInjector implements MembersInjector<IPDFragment> {
    private final Provider<DataRepository> mDataManagerProvider;
    private final Provider<FileUploadPresenter> uploadPresenterProvider;

    public IPDFragment_MembersInjector(Provider<DataRepository> mDataManagerProvider,
                                Provider<FileUploadPresenter> uploadPresenterProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert uploadPresenterProvider != null;
        this.uploadPresenterProvider = uploadPresenterProvider;
    }

    public static MembersInjector<IPDFragment> create(Provider<DataRepository> mDataManagerProvider,
                                                Provider<FileUploadPresenter> uploadPresenterProvider) {
        return new IPDFragment_MembersInjector(mDataManagerProvider, uploadPresenterProvider);
    }

    @Override
    public void injectMembers(IPDFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDataManager = mDataManagerProvider.get();
        instance.uploadPresenter = uploadPresenterProvider.get();
    }
}
