/*
 * Dagger factory that makes a UserCache over the Context its provider yields. Each get() builds a
 * new UserCache wrapper.
 */
package cache;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the UserCache over the application context.
 */
public final class UserCacheFactory implements Factory<UserCache> {
  private final Provider<Context> contextProvider;

  public UserCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCache get() {
    // Separate instances read the same preference file, because UserCache opens it by the fixed
    // PREFS_NAME.
    return new UserCache(contextProvider.get());
  }

  public static Factory<UserCache> create(Provider<Context> contextProvider) {
    return new UserCacheFactory(contextProvider);
  }
}
