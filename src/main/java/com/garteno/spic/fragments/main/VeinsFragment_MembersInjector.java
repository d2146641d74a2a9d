/*
 * Sets the repository and upload presenter fields that VeinsFragment inherits from
 * MainWebFragment, with one provider call per field on each injectMembers.
 */
package com.garteno.spic.fragments.main;

import app.common.FileUploadPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the repository and the upload presenter of VeinsFragment, the same pair BaseWebViewActivity
 * gets.
 */
public final class VeinsFragment_MembersInjector implements MembersInjector<VeinsFragment> {
    private final Provider<DataRepository> mDataManagerProvider;
    private final Provider<FileUploadPresenter> uploadPresenterProvider;

    public VeinsFragment_MembersInjector(Provider<DataRepository> mDataManagerProvider,
                                Provider<FileUploadPresenter> uploadPresenterProvider) {
        // Null providers are caught here only when assertions are enabled.
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert uploadPresenterProvider != null;
        this.uploadPresenterProvider = uploadPresenterProvider;
    }

    public static MembersInjector<VeinsFragment> create(Provider<DataRepository> mDataManagerProvider,
                                                Provider<FileUploadPresenter> uploadPresenterProvider) {
        return new VeinsFragment_MembersInjector(mDataManagerProvider, uploadPresenterProvider);
    }

    @Override
    public void injectMembers(VeinsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private in MainWebFragment, which is in this package, so they can
        // be assigned directly. uploadPresenter must be set before onCreateView attaches the
        // fragment to it.
        instance.mDataManager = mDataManagerProvider.get();
        instance.uploadPresenter = uploadPresenterProvider.get();
    }
}
