/*
 * Dagger factory for DbHelper. get() takes the Context from its provider, constructs the helper,
 * then applies the members injector to it before handing it out. Callers therefore never see a
 * helper whose injected fields are still unset.
 */
package app.chatdb;

import android.content.Context;

import chatdb.DbHelper;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds the DbHelper over the application context and runs its members injector on it.
 */
public final class DbHelperFactory implements Factory<DbHelper> {
  private final MembersInjector<DbHelper> membersInjector;
  private final Provider<Context> contextProvider;

  public DbHelperFactory(MembersInjector<DbHelper> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public DbHelper get() {
    // Members are injected after the constructor runs, so the constructor itself cannot rely on
    // injected fields. The injected instance is what is returned.
    return MembersInjectors.injectMembers(membersInjector, new DbHelper(contextProvider.get()));
  }

  public static Factory<DbHelper> create(
      MembersInjector<DbHelper> membersInjector, Provider<Context> contextProvider) {
    return new DbHelperFactory(membersInjector, contextProvider);
  }
}
