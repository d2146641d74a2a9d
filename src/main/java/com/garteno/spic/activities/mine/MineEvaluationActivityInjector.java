/*
 * Dagger members injector for MineEvaluationActivity that fills its dataManager and
 * editDataPresenter fields from two providers each time injectMembers runs. The constructor takes
 * the repository provider first and the presenter provider second, and create passes them on in
 * that order. The static inject methods each fill one field on their own.
 */
package com.garteno.spic.activities.mine;

import app.user.presenter.EditPersonPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineEvaluationActivityInjector implements MembersInjector<MineEvaluationActivity> {
  private static final boolean assertionsOff;
  
  private final Provider<EditPersonPresenter> editDataPresenterProvider;
  
  private final Provider<DataRepository> dataManagerProvider;
  
  static {
    assertionsOff = true;
  }
  
  /**
   * Because assertionsOff is always true, these checks are skipped and null providers are accepted
   * here.
   */
  public MineEvaluationActivityInjector(Provider<DataRepository> dataManagerProvider, Provider<EditPersonPresenter> editDataPresenterProvider) {
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
    if (!assertionsOff && editDataPresenterProvider == null) {
      throw new AssertionError();
    }
    this.editDataPresenterProvider = editDataPresenterProvider;
  }
  
  public static MembersInjector<MineEvaluationActivity> create(Provider<DataRepository> dataManagerProvider, Provider<EditPersonPresenter> editDataPresenterProvider) {
    return new MineEvaluationActivityInjector(dataManagerProvider, editDataPresenterProvider);
  }
  
  @Override
  public void injectMembers(MineEvaluationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether two injected activities share an instance
    // depends on each provider, not on this class.
    instance.dataManager = this.dataManagerProvider.get();
    instance.editDataPresenter = this.editDataPresenterProvider.get();
  }
  
  public static void injectDataManager(MineEvaluationActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
  
  public static void injectEditDataPresenter(MineEvaluationActivity instance, Provider<EditPersonPresenter> editDataPresenterProvider) {
    instance.editDataPresenter = editDataPresenterProvider.get();
  }
}
