/*
 * Assembles a DataRepository from five injected providers. The constructor checks and stores the
 * providers, create() wraps that constructor, and get() hands off to createDataManager, which
 * pulls one value from each provider per call.
 */
package com.garteno.spic.data;

import api.ApiService;
import api.ContentApi;
import api.UserApi;
import app.chatdb.ChatMemberStore;
import cache.UserCache;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new DataRepository from the five providers. Nothing is cached.
 */
public final class DataManagerFactory implements Factory {
  /**
   * Untyped Factory entry point; callers receive the DataRepository as an Object.
   */
  @Override
  public Object get() {
    return createDataManager();
  }

  /**
   * True when assertions are off for this class. The null checks below therefore throw
   * AssertionError only when assertions are enabled; otherwise a null provider is stored and the
   * failure comes later, at get().
   */
  private static final boolean assertionsDisabled = !DataManagerFactory.class.desiredAssertionStatus();

  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserCache> userCacheProvider;
  private final Provider<ChatMemberStore> appVersionProvider;
  private final Provider<UserApi> loginApiProvider;
  private final Provider<ContentApi> registerApiProvider;


  /**
   * Providers are checked and stored in parameter order; when assertions are on, the first null
   * one stops construction.
   */
  public DataManagerFactory(
      Provider<ApiService> apiServiceProvider,
      Provider<UserCache> userCacheProvider,
      Provider<ChatMemberStore> appVersionProvider,
      Provider<UserApi> loginApiProvider,
      Provider<ContentApi> registerApiProvider){
    if (!assertionsDisabled && apiServiceProvider == null) {
      throw new AssertionError();
    }
    this.apiServiceProvider = apiServiceProvider;
    if (!assertionsDisabled && userCacheProvider == null) {
      throw new AssertionError();
    }
    this.userCacheProvider = userCacheProvider;
    if (!assertionsDisabled && appVersionProvider == null) {
      throw new AssertionError();
    }
    this.appVersionProvider = appVersionProvider;
    if (!assertionsDisabled && loginApiProvider == null) {
      throw new AssertionError();
    }
    this.loginApiProvider = loginApiProvider;
    if (!assertionsDisabled && registerApiProvider == null) {
      throw new AssertionError();
    }
    this.registerApiProvider = registerApiProvider;
  }

  public DataRepository createDataManager() {
    // Each provider's get() is called once per repository. Argument order must match
    // DataRepository's constructor.
    return new DataRepository( apiServiceProvider.get(),  userCacheProvider.get() ,
            appVersionProvider.get(), loginApiProvider.get(),registerApiProvider.get());
  }

  /**
   * Static entry that returns the factory typed as Factory<DataRepository>.
   */
  public static Factory<DataRepository> create(
      Provider<ApiService> apiServiceProvider,
  Provider<UserCache> userCacheProvider,
  Provider<ChatMemberStore> appVersionProvider,
  Provider<UserApi> loginApiProvider,
  Provider<ContentApi> registerApiProvider) {
    // Arguments are passed through in the same order, which must match the constructor's parameter
    // order.
    return new DataManagerFactory(
            apiServiceProvider,
            userCacheProvider,
            appVersionProvider,
            loginApiProvider,
            registerApiProvider);
  }

}
