/*
 * Fills the two dependency fields of a MineSettingActivity: its DataRepository, and a
 * QuitPresenter held in the field mineSettingPresenter. It stores one provider for each and reads
 * both in injectMembers, while the static methods set either field alone.
 */
package com.garteno.spic.activities.mine;

import app.user.QuitPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineSettingActivityInjector implements MembersInjector<MineSettingActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<QuitPresenter> mineSettingPresenterProvider;

  public MineSettingActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<QuitPresenter> mineSettingPresenterProvider) {
    // These asserts act only when assertions are enabled. Otherwise a null provider passes and
    // fails at injection time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert mineSettingPresenterProvider != null;
    this.mineSettingPresenterProvider = mineSettingPresenterProvider;
  }

  public static MembersInjector<MineSettingActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<QuitPresenter> mineSettingPresenterProvider) {
    return new MineSettingActivityInjector(dataManagerProvider, mineSettingPresenterProvider);
  }

  @Override
  public void injectMembers(MineSettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is written before mineSettingPresenter, so if the second get() throws, the first
    // field is already set.
    instance.dataManager = dataManagerProvider.get();
    instance.mineSettingPresenter = mineSettingPresenterProvider.get();
  }

  public static void injectDataManager(
      MineSettingActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMineSettingPresenter(
      MineSettingActivity instance, Provider<QuitPresenter> mineSettingPresenterProvider) {
    instance.mineSettingPresenter = mineSettingPresenterProvider.get();
  }
}
