/*
 * Fills the three injected fields of a PlanFeedBackPublicActivity from Dagger providers. The
 * constructor and the static create factory both just store one Provider per field. injectMembers
 * then pulls a value from each provider and assigns the data repository, the communication
 * presenter and the upload presenter, in that order. The static inject methods set one field at a
 * time from a provider the caller passes in, and they never use the stored providers.
 */
package com.garteno.spic.activities.plan;

import app.common.FileUploadPresenter;

import app.plan.presenter.CommunicationPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanFeedBackPublicActivity_MembersInjector implements MembersInjector<PlanFeedBackPublicActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<CommunicationPresenter> presenterProvider;

  private final Provider<FileUploadPresenter> uploadPresenterProvider;

  public PlanFeedBackPublicActivity_MembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<CommunicationPresenter> presenterProvider,
      Provider<FileUploadPresenter> uploadPresenterProvider) {
    // These asserts run only when assertions are enabled, so a null provider can otherwise be
    // stored here and fail only later, at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<PlanFeedBackPublicActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<CommunicationPresenter> presenterProvider,
      Provider<FileUploadPresenter> uploadPresenterProvider) {
    return new PlanFeedBackPublicActivity_MembersInjector(dataManagerProvider, presenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(PlanFeedBackPublicActivity instance) {
    // A null activity is rejected before any provider is queried, so no get() call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  public static void injectDataManager(PlanFeedBackPublicActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(PlanFeedBackPublicActivity instance, Provider<CommunicationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUploadPresenter(PlanFeedBackPublicActivity instance, Provider<FileUploadPresenter> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
