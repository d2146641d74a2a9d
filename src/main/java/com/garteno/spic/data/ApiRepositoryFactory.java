package com.garteno.spic.data;

import api.ContentApi;
import hi.e_2;
import ja.c_2;

/**
 * Each b() call builds a new ApiRepository; no instance is shared.
 */
public final class ApiRepositoryFactory implements e_2 {
  @Override
  public Object b() {
    return createApiRepository();
  }

  /**
   * The null check below runs only with assertions enabled.
   */
  private static final boolean assertionsDisabled = !ApiRepositoryFactory.class.desiredAssertionStatus();

  private final c_2<ContentApi> apiServiceProvider;


  public ApiRepositoryFactory(
      c_2<ContentApi> apiServiceProvider){
    if (!assertionsDisabled && apiServiceProvider == null) {
      throw new AssertionError();
    }
    this.apiServiceProvider = apiServiceProvider;
  }

  public ApiRepository createApiRepository() {
    return new ApiRepository( apiServiceProvider.b());
  }

  public static e_2<ApiRepository> create(
      c_2<ContentApi> apiServiceProvider) {
    return new ApiRepositoryFactory(
            apiServiceProvider);
  }

}
