package com.garteno.spic.base;

import app.common.FileUploadPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the repository and the upload presenter of BaseWebViewActivity.
 */
public final class BaseWebViewActivity_MembersInjector implements MembersInjector<BaseWebViewActivity> {
    private final Provider<DataRepository> mDataManagerProvider;
    private final Provider<FileUploadPresenter> uploadAndDownloadPresenterProvider;

    public BaseWebViewActivity_MembersInjector(Provider<DataRepository> mDataManagerProvider,
                                               Provider<FileUploadPresenter> uploadAndDownloadPresenterProvider) {
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert uploadAndDownloadPresenterProvider != null;
        this.uploadAndDownloadPresenterProvider = uploadAndDownloadPresenterProvider;
    }

    public static MembersInjector<BaseWebViewActivity> create(Provider<DataRepository> mDataManagerProvider,
                                                              Provider<FileUploadPresenter> uploadAndDownloadPresenterProvider) {
        return new BaseWebViewActivity_MembersInjector(mDataManagerProvider, uploadAndDownloadPresenterProvider);
    }

    @Override
    public void injectMembers(BaseWebViewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDataManager = mDataManagerProvider.get();
        instance.uploadAndDownloadPresenter = uploadAndDownloadPresenterProvider.get();
    }
}
