/*
 * Builds an ApiRepository from a ContentApi provider. get() and createApiRepository() produce the
 * same result, and create() is the static way to obtain a factory.
 */
package com.garteno.spic.data;

import api.ContentApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new ApiRepository; no instance is shared.
 */
public final class ApiRepositoryFactory implements Factory {
  @Override
  public Object get() {
    return createApiRepository();
  }

  private static final boolean assertionsDisabled = !ApiRepositoryFactory.class.desiredAssertionStatus();

  private final Provider<ContentApi> apiServiceProvider;


  public ApiRepositoryFactory(
      Provider<ContentApi> apiServiceProvider){
    // Throws only when assertions are enabled for this class and the provider is null.
    if (!assertionsDisabled && apiServiceProvider == null) {
      throw new AssertionError();
    }
    this.apiServiceProvider = apiServiceProvider;
  }

  public ApiRepository createApiRepository() {
    return new ApiRepository( apiServiceProvider.get());
  }

  public static Factory<ApiRepository> create(
      Provider<ContentApi> apiServiceProvider) {
    return new ApiRepositoryFactory(
            apiServiceProvider);
  }

}
