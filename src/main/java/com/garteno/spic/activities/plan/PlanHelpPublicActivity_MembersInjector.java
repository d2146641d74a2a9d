/*
 * Sets the data repository, communication presenter and file upload presenter on a
 * PlanHelpPublicActivity from three Dagger providers held in final fields. Unlike the feedback and
 * report injectors, this one puts the repository in the activity's field named dataManager, not
 * mDataManager. injectMembers fills all three in one pass. The static methods fill one field each
 * from a provider the caller supplies and ignore this injector's stored providers.
 */
package com.garteno.spic.activities.plan;

import app.common.FileUploadPresenter;

import app.plan.presenter.CommunicationPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanHelpPublicActivity_MembersInjector implements MembersInjector<PlanHelpPublicActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<CommunicationPresenter> presenterProvider;

  private final Provider<FileUploadPresenter> uploadPresenterProvider;

  public PlanHelpPublicActivity_MembersInjector(Provider<DataRepository> dataManagerProvider,
      Provider<CommunicationPresenter> presenterProvider,
      Provider<FileUploadPresenter> uploadPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
  }

  public static MembersInjector<PlanHelpPublicActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<CommunicationPresenter> presenterProvider,
      Provider<FileUploadPresenter> uploadPresenterProvider) {
    // Returns the injector typed as a MembersInjector of the activity, so callers need not name
    // this class.
    return new PlanHelpPublicActivity_MembersInjector(dataManagerProvider, presenterProvider, uploadPresenterProvider);
  }

  @Override
  public void injectMembers(PlanHelpPublicActivity instance) {
    // The check throws before any field is written, so a null instance leaves nothing
    // half-injected; a provider that throws partway, however, leaves the earlier fields already
    // set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  public static void injectDataManager(PlanHelpPublicActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(PlanHelpPublicActivity instance, Provider<CommunicationPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUploadPresenter(PlanHelpPublicActivity instance, Provider<FileUploadPresenter> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
