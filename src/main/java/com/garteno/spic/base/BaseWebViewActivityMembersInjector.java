/*
 * Fills BaseWebViewActivity's repository and upload-presenter fields from two Dagger providers.
 * injectMembers sets both, while the static helpers set one each.
 */
package com.garteno.spic.base;

import app.common.FileUploadPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the repository and the upload presenter of BaseWebViewActivity.
 */
public final class BaseWebViewActivityMembersInjector implements MembersInjector<BaseWebViewActivity> {
    /**
     * get() is called on every injection; whether it returns a new instance depends on the
     * binding's scope.
     */
    private final Provider<DataRepository> mDataManagerProvider;
    private final Provider<FileUploadPresenter> uploadAndDownloadPresenterProvider;

    public BaseWebViewActivityMembersInjector(Provider<DataRepository> mDataManagerProvider,
                                               Provider<FileUploadPresenter> uploadAndDownloadPresenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider fails
        // later, at get().
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert uploadAndDownloadPresenterProvider != null;
        this.uploadAndDownloadPresenterProvider = uploadAndDownloadPresenterProvider;
    }

    public static MembersInjector<BaseWebViewActivity> create(Provider<DataRepository> mDataManagerProvider,
                                                              Provider<FileUploadPresenter> uploadAndDownloadPresenterProvider) {
        return new BaseWebViewActivityMembersInjector(mDataManagerProvider, uploadAndDownloadPresenterProvider);
    }

    @Override
    public void injectMembers(BaseWebViewActivity instance) {
        // A null instance is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDataManager = mDataManagerProvider.get();
        instance.uploadAndDownloadPresenter = uploadAndDownloadPresenterProvider.get();
    }

    /**
     * Sets a single field from its provider. Unlike injectMembers, these helpers skip the null
     * check on instance.
     */
    public static void injectDataManager(BaseWebViewActivity instance, Provider<DataRepository> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectFileUploadPresenter(BaseWebViewActivity instance,
                                                 Provider<FileUploadPresenter> uploadAndDownloadPresenterProvider) {
        instance.uploadAndDownloadPresenter = uploadAndDownloadPresenterProvider.get();
    }
}
