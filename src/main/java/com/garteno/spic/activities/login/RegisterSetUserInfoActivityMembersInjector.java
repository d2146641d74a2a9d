package com.garteno.spic.activities.login;

import app.account.EditMessagePresenter;

import com.garteno.spic.data.DataRepository;

import hh.g_2;

import ja.c_2;

/**
 * Fills editPresenter and dataManager on a RegisterSetUserInfoActivity, in that order.
 */
public final class RegisterSetUserInfoActivityMembersInjector implements g_2<RegisterSetUserInfoActivity> {
  private final c_2<EditMessagePresenter> editPresenterProvider;
  private final c_2<DataRepository> dataManagerProvider;

  public RegisterSetUserInfoActivityMembersInjector(
      c_2<EditMessagePresenter> editPresenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    // Runs only with assertions enabled. A null c_2 otherwise fails on its first b() call.
    assert editPresenterProvider != null;
    this.editPresenterProvider = editPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static g_2<RegisterSetUserInfoActivity> create(
      c_2<EditMessagePresenter> editPresenterProvider,
      c_2<DataRepository> dataManagerProvider) {
    return new RegisterSetUserInfoActivityMembersInjector(editPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(final RegisterSetUserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.editPresenter = editPresenterProvider.b();
    instance.dataManager = dataManagerProvider.b();
  }

  /**
   * Touches editPresenter only. In this class, dataManager is set only through injectMembers.
   */
  public static void injectEditPresenter(
      RegisterSetUserInfoActivity instance, c_2<EditMessagePresenter> editPresenterProvider) {
    instance.editPresenter = editPresenterProvider.b();
  }
}
