package com.garteno.spic.activities.login;

import app.account.ModifyPasswordPresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills dataManager and modifyPasswordPresenter on a ModifyPasswordActivity.
 */
public final class ModifyPasswordActivityMembersInjector implements g_2<ModifyPasswordActivity> {
  private final c_2<DataRepository> dataManagerProvider;
  private final c_2<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  public ModifyPasswordActivityMembersInjector(
      c_2<DataRepository> dataManagerProvider,
      c_2<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    // Only checked when assertions are enabled. Otherwise a null c_2 goes unnoticed until
    // injectMembers calls b() on it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert modifyPasswordPresenterProvider != null;
    this.modifyPasswordPresenterProvider = modifyPasswordPresenterProvider;
  }

  public static g_2<ModifyPasswordActivity> create(
      c_2<DataRepository> dataManagerProvider,
      c_2<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    return new ModifyPasswordActivityMembersInjector(dataManagerProvider, modifyPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(final ModifyPasswordActivity instance) {
    // Null is rejected before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.modifyPasswordPresenter = modifyPasswordPresenterProvider.b();
  }

  /**
   * No null check on instance here, so a null one throws at the field write.
   */
  public static void injectDataManager(
      ModifyPasswordActivity instance, c_2<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.b();
  }

  public static void injectModifyPasswordPresenter(
      ModifyPasswordActivity instance, c_2<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    instance.modifyPasswordPresenter = modifyPasswordPresenterProvider.b();
  }
}
