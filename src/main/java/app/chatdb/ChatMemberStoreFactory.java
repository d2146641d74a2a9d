/*
 * Dagger factory that makes a ChatMemberStore from whatever DbHelper the injected provider yields.
 * The static create() only wraps the provider and does no work until get() is called.
 */
package app.chatdb;

import chatdb.DbHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the ChatMemberStore over the graph's DbHelper.
 */
public final class ChatMemberStoreFactory implements Factory<ChatMemberStore> {
  private final Provider<DbHelper> dbHelperProvider;

  public ChatMemberStoreFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ChatMemberStore get() {
    // Asks the provider each time and builds a new store, so whether stores share one DbHelper
    // depends on the provider's scoping.
    return new ChatMemberStore(dbHelperProvider.get());
  }

  public static Factory<ChatMemberStore> create(Provider<DbHelper> dbHelperProvider) {
    return new ChatMemberStoreFactory(dbHelperProvider);
  }
}
