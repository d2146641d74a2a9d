/*
 * Dagger members injector for MineFeedBackActivity, which gets four dependencies: the data
 * repository, an AddOpinionPresenter, a FeedbackPresenter and a FileUploadPresenter2. The
 * constructor stores one provider per dependency. injectMembers then calls get() on each in turn
 * and assigns the results to the activity's dataManager, addOpinionsPresenter,
 * getOpinionsPresenter and uploadPresenter fields. The four static inject methods let a caller set
 * any single field from its own provider.
 */
package com.garteno.spic.activities.mine;

import app.common.FileUploadPresenter2;

import app.profile.AddOpinionPresenter;

import app.profile.FeedbackPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFeedBackActivityInjector implements MembersInjector<MineFeedBackActivity> {
  /**
   * Always true, so none of the constructor's AssertionError branches can run.
   */
  private static final boolean assertionsOff;
  
  private final Provider<DataRepository> dataManagerProvider;
  
  private final Provider<FeedbackPresenter> getOpinionsPresenterProvider;
  
  private final Provider<FileUploadPresenter2> uploadPresenterProvider;
  
  private final Provider<AddOpinionPresenter> addOpinionsPresenterProvider;
  
  static {
    assertionsOff = true;
  }
  
  /**
   * The parameter order here (repository, add, get, upload) is the order create forwards and the
   * order the checks run in.
   */
  public MineFeedBackActivityInjector(Provider<DataRepository> dataManagerProvider, Provider<AddOpinionPresenter> addOpinionsPresenterProvider, Provider<FeedbackPresenter> getOpinionsPresenterProvider, Provider<FileUploadPresenter2> uploadPresenterProvider) {
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
    if (!assertionsOff && addOpinionsPresenterProvider == null) {
      throw new AssertionError();
    }
    this.addOpinionsPresenterProvider = addOpinionsPresenterProvider;
    if (!assertionsOff && getOpinionsPresenterProvider == null) {
      throw new AssertionError();
    }
    this.getOpinionsPresenterProvider = getOpinionsPresenterProvider;
    if (!assertionsOff && uploadPresenterProvider == null) {
      throw new AssertionError();
    }
    this.uploadPresenterProvider = uploadPresenterProvider;
  }
  
  public static MembersInjector<MineFeedBackActivity> create(Provider<DataRepository> dataManagerProvider, Provider<AddOpinionPresenter> addOpinionsPresenterProvider, Provider<FeedbackPresenter> getOpinionsPresenterProvider, Provider<FileUploadPresenter2> uploadPresenterProvider) {
    return new MineFeedBackActivityInjector(dataManagerProvider, addOpinionsPresenterProvider, getOpinionsPresenterProvider, uploadPresenterProvider);
  }
  
  @Override
  public void injectMembers(MineFeedBackActivity instance) {
    // The null check comes first, so no provider is queried for a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.addOpinionsPresenter = addOpinionsPresenterProvider.get();
    // A FeedbackPresenter instance is stored under the name getOpinionsPresenter, and the activity
    // reaches it by that field name.
    instance.getOpinionsPresenter = getOpinionsPresenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
  
  public static void injectDataManager(MineFeedBackActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
  
  public static void injectAddOpinionsPresenter(MineFeedBackActivity instance, Provider<AddOpinionPresenter> addOpinionsPresenterProvider) {
    instance.addOpinionsPresenter = addOpinionsPresenterProvider.get();
  }
  
  public static void injectGetOpinionsPresenter(MineFeedBackActivity instance, Provider<FeedbackPresenter> getOpinionsPresenterProvider) {
    instance.getOpinionsPresenter = getOpinionsPresenterProvider.get();
  }
  
  /**
   * Sets only uploadPresenter; the other three fields keep whatever they held.
   */
  public static void injectUploadPresenter(MineFeedBackActivity instance, Provider<FileUploadPresenter2> uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }
}
