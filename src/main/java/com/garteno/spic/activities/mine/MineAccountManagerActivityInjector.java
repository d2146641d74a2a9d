/*
 * Dagger members injector for MineAccountManagerActivity. It holds one provider for the data
 * repository and one for the user-data presenter, and injectMembers takes a value from each
 * provider and writes it straight into the activity's package-visible fields. The static inject
 * methods set a single field from a given provider, for callers that need only one dependency.
 */
package com.garteno.spic.activities.mine;

import app.person.UserDataPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAccountManagerActivityInjector implements MembersInjector<MineAccountManagerActivity> {
  /**
   * Fixed to true in the static block, so the constructor's null checks never throw. A null
   * provider is stored as is and only fails with a NullPointerException when injectMembers calls
   * get() on it.
   */
  private static final boolean assertionsOff;
  
  private final Provider<DataRepository> dataManagerProvider;
  
  private final Provider<UserDataPresenter> personGetUserMessagePresenterProvider;
  
  static {
    assertionsOff = true;
  }
  
  public MineAccountManagerActivityInjector(Provider<DataRepository> dataManagerProvider, Provider<UserDataPresenter> personGetUserMessagePresenterProvider) {
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
    if (!assertionsOff && personGetUserMessagePresenterProvider == null) {
      throw new AssertionError();
    }
    this.personGetUserMessagePresenterProvider = personGetUserMessagePresenterProvider;
  }
  
  public static MembersInjector<MineAccountManagerActivity> create(Provider<DataRepository> dataManagerProvider, Provider<UserDataPresenter> personGetUserMessagePresenterProvider) {
    return new MineAccountManagerActivityInjector(dataManagerProvider, personGetUserMessagePresenterProvider);
  }
  
  @Override
  public void injectMembers(MineAccountManagerActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.personGetUserMessagePresenter = personGetUserMessagePresenterProvider.get();
  }
  
  public static void injectDataManager(MineAccountManagerActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
  
  public static void injectPersonGetUserMessagePresenter(MineAccountManagerActivity instance, Provider<UserDataPresenter> personGetUserMessagePresenterProvider) {
    instance.personGetUserMessagePresenter = personGetUserMessagePresenterProvider.get();
  }
}
