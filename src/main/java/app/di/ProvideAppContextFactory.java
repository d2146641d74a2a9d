/*
 * Supplies the Context bound by AppModule.provideAppContext, which is the Application itself, as a
 * Factory. create() wraps one module and get() returns the null-checked value.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppContextFactory implements Factory  {
  private static final boolean $assertionsOff;
  
  private final AppModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideAppContext();
  }
  
  public ProvideAppContextFactory(AppModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public Context provideAppContext() {
    return Preconditions.checkNotNull(this.module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<Context> create(AppModule module) {
    return new ProvideAppContextFactory(module);
  }
  
  /**
   * Unlike provideAppContext(), this static path returns the module's value unchecked, so a null
   * Application passes through.
   */
  public static Context proxyProvideAppContext(AppModule module) {
    return module.provideAppContext();
  }
}
