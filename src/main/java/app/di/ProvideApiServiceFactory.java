/*
 * Exposes AppModule.provideApiService through the Factory interface so the container can request
 * an ApiService. get() delegates to provideApiService(), which checks the result for null.
 */
package app.di;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApiServiceFactory implements Factory  {
  private static final boolean $assertionsOff;
  
  private final AppModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideApiService();
  }
  
  public ProvideApiServiceFactory(AppModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public ApiService provideApiService() {
    return Preconditions.checkNotNull(this.module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ApiService> create(AppModule module) {
    return new ProvideApiServiceFactory(module);
  }
  
  /**
   * Calls the module straight through, without the null check that provideApiService() applies.
   */
  public static ApiService proxyProvideApiService(AppModule module) {
    return module.provideApiService();
  }
}
