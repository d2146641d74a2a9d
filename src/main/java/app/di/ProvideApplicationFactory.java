/*
 * Adapts AppModule.provideApplication to Dagger's Factory. Each get() call asks the module again
 * and fails fast with NullPointerException when the module holds no Application.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApplicationFactory implements Factory  {
  private static final boolean $assertionsOff;
  
  private final AppModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideApplication();
  }
  
  public ProvideApplicationFactory(AppModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public Application provideApplication() {
    return Preconditions.checkNotNull(this.module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<Application> create(AppModule module) {
    return new ProvideApplicationFactory(module);
  }
  
  /**
   * Static shortcut that needs only the module, and skips both the factory instance and its null
   * check.
   */
  public static Application proxyProvideApplication(AppModule module) {
    return module.provideApplication();
  }
}
