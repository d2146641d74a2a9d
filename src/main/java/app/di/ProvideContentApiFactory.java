/*
 * Lets the container get ContentApi from AppModule through a Factory. get(), provideContentApi()
 * and the static proxy all call the module's method, but only the first two check that it did not
 * return null.
 */
package app.di;

import api.ContentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContentApiFactory implements Factory  {
  private static final boolean $assertionsOff;
  
  private final AppModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideContentApi();
  }
  
  public ProvideContentApiFactory(AppModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public ContentApi provideContentApi() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(this.module.provideContentApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<ContentApi> create(AppModule module) {
    return new ProvideContentApiFactory(module);
  }
  
  public static ContentApi proxyProvideContentApi(AppModule module) {
    return module.provideContentApi();
  }
}
