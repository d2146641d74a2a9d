package com.garteno.spic.data;

import api.ApiService;
import api.ContentApi;
import api.UserApi;
import app.chatdb.ChatMemberStore;
import cache.UserCache;
import hi.e_2;
import ja.c_2;

/**
 * Each b() call builds a new DataRepository from the five providers. Nothing is cached.
 */
public final class DataManagerFactory implements e_2 {
  @Override
  public Object b() {
    return createDataManager();
  }

  /**
   * The constructor's null checks run only with assertions enabled. Otherwise a null provider is
   * stored and fails later in createDataManager.
   */
  private static final boolean assertionsDisabled = !DataManagerFactory.class.desiredAssertionStatus();

  private final c_2<ApiService> apiServiceProvider;
  private final c_2<UserCache> userCacheProvider;
  private final c_2<ChatMemberStore> appVersionProvider;
  private final c_2<UserApi> loginApiProvider;
  private final c_2<ContentApi> registerApiProvider;


  public DataManagerFactory(
      c_2<ApiService> apiServiceProvider,
      c_2<UserCache> userCacheProvider,
      c_2<ChatMemberStore> appVersionProvider,
      c_2<UserApi> loginApiProvider,
      c_2<ContentApi> registerApiProvider){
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
    // Each provider's b() is called once per repository. Argument order must match
    // DataRepository's constructor.
    return new DataRepository( apiServiceProvider.b(),  userCacheProvider.b() ,
            appVersionProvider.b(), loginApiProvider.b(),registerApiProvider.b());
  }

  /**
   * Static entry that returns the factory typed as e_2<DataRepository>.
   */
  public static e_2<DataRepository> create(
      c_2<ApiService> apiServiceProvider,
  c_2<UserCache> userCacheProvider,
  c_2<ChatMemberStore> appVersionProvider,
  c_2<UserApi> loginApiProvider,
  c_2<ContentApi> registerApiProvider) {
    return new DataManagerFactory(
            apiServiceProvider,
            userCacheProvider,
            appVersionProvider,
            loginApiProvider,
            registerApiProvider);
  }

}
