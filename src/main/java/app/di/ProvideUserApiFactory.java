/*
 * Provides UserApi from AppModule through the Factory interface. get() forwards to
 * provideUserApi(), which rejects a null result, and proxyProvideUserApi calls the module without
 * that check.
 */
package app.di;

import api.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserApiFactory implements Factory  {
  private static final boolean $assertionsOff;
  
  private final AppModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideUserApi();
  }
  
  public ProvideUserApiFactory(AppModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public UserApi provideUserApi() {
    // A null here surfaces at injection time as a NullPointerException with this message.
    return Preconditions.checkNotNull(this.module.provideUserApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<UserApi> create(AppModule module) {
    return new ProvideUserApiFactory(module);
  }
  
  public static UserApi proxyProvideUserApi(AppModule module) {
    return module.provideUserApi();
  }
}
