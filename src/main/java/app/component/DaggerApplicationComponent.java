/*
 * Implements ApplicationComponent by wiring AppModule's bindings into Provider fields once, in the
 * constructor. Most providers are wrapped in DoubleCheck, so each builds its object on the first
 * get() and returns that same object afterwards. The context and application providers are not
 * wrapped. The data repository is assembled from the API service, user cache, chat member store,
 * user API and content API providers, and SyncService receives that same repository through its
 * members injector.
 */
package app.component;

import android.app.Application;
import android.content.Context;

import api.ApiService;
import api.ContentApi;
import api.UserApi;
import app.chatdb.ChatMemberStore;
import app.chatdb.ChatMemberStoreFactory;
import app.chatdb.DbHelperFactory;
import chatdb.DbHelper;
import app.di.AppModule;
import app.di.ProvideAppContextFactory;
import app.di.ProvideApplicationFactory;
import app.di.ProvideApiServiceFactory;
import app.di.ProvideUserApiFactory;
import app.di.ProvideContentApiFactory;
import com.garteno.spic.data.ApiRepository;
import com.garteno.spic.data.ApiRepositoryFactory;
import com.garteno.spic.data.DataManagerFactory;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.data.SyncService;
import com.garteno.spic.data.SyncService_MembersInjector;
import com.garteno.spic.tools.RxBus;
import com.garteno.spic.tools.RxBusProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import cache.UserCache;
import cache.UserCacheFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<ApiService> sessionProvider;

  private Provider<UserApi> settingsProvider;

  private Provider<ContentApi> preferencesProvider;

  private Provider<DataRepository> repositoryProvider;

  private MembersInjector<SyncService> syncServiceInjector;

  private Provider<UserCache> cacheProvider;

  private Provider<DbHelper> tokenProvider;

  private Provider<ChatMemberStore> httpClientProvider;

  private Provider<ApiRepository> databaseProvider;

  private Provider<RxBus> toolsProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory is handed the Provider objects at create time, so every provider must be assigned
   * before any factory that takes it. For example, moving repositoryProvider above
   * sessionProvider, cacheProvider, httpClientProvider, settingsProvider or preferencesProvider
   * would pass it a field that is still null.
   */
  private void initialize(final Builder builder) {

    this.sessionProvider =
        DoubleCheck.provider(ProvideApiServiceFactory.create(builder.module));

    // Not wrapped in DoubleCheck, so each getContext() call goes back through the factory to
    // AppModule.
    this.contextProvider =
        ProvideAppContextFactory.create(builder.module);

    this.cacheProvider =
        DoubleCheck.provider(UserCacheFactory.create(contextProvider));

    // DbHelper gets a no-op members injector, so nothing beyond its constructor arguments is
    // filled. The single cached DbHelper then backs the single ChatMemberStore.
    this.tokenProvider =
        DoubleCheck.provider(
            DbHelperFactory.create(dagger.internal.MembersInjectors.noOp(), contextProvider));

    this.httpClientProvider =
        DoubleCheck.provider(ChatMemberStoreFactory.create(tokenProvider));

    this.settingsProvider =
        DoubleCheck.provider(ProvideUserApiFactory.create(builder.module));

    this.preferencesProvider =
        DoubleCheck.provider(ProvideContentApiFactory.create(builder.module));

    this.repositoryProvider =
        DoubleCheck.provider(
            DataManagerFactory.create(
                sessionProvider, cacheProvider, httpClientProvider, settingsProvider,
                preferencesProvider));

    // Takes the same DoubleCheck-wrapped provider, so an injected SyncService holds the very
    // repository that getRepository() returns.
    this.syncServiceInjector =
        SyncService_MembersInjector.create(repositoryProvider);

    this.applicationProvider =
        ProvideApplicationFactory.create(builder.module);

    this.databaseProvider =
        DoubleCheck.provider(ApiRepositoryFactory.create(preferencesProvider));

    this.toolsProvider =
        DoubleCheck.provider(RxBusProvider.provider());
  }

  /** Builds the repository and the API clients it holds now rather than on first use. */
  @Override
  public void init() {
    // The result is discarded. Only the caching by the DoubleCheck provider matters, so later
    // getRepository() calls return this instance.
    repositoryProvider.get();
  }

  @Override
  public void inject(SyncService service) {
    syncServiceInjector.injectMembers(service);
  }

  @Override
  public Context getContext(){
    return this.contextProvider.get();
  }

  @Override
  public Application getApplication(){
    return this.applicationProvider.get();
  }

  @Override
  public ApiService getSession() {
    return this.sessionProvider.get();
  }

  @Override
  public UserCache getCache() {
    return this.cacheProvider.get();
  }

  @Override
  public ChatMemberStore getToken() {
    return this.httpClientProvider.get();
  }

  @Override
  public DataRepository getRepository() {
    return this.repositoryProvider.get();
  }

  @Override
  public ApiRepository getDatabase() {
    return this.databaseProvider.get();
  }

  @Override
  public RxBus getTools() {
    return this.toolsProvider.get();
  }

  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    public ApplicationComponent build() {
      // appModule must be called before build(). Without it no module-backed provider can be
      // created, so build fails fast with IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder appModule(AppModule module) {
      // A null module is rejected here by Preconditions.checkNotNull, before build() is ever
      // reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
