/*
 * Turns ActivityModule.provideContext into a Factory of Context. The value is the activity itself,
 * returned through the ForApplication-qualified module method.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory {
  private static final boolean $assertionsOff;
  
  private final ActivityModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideContext();
  }
  
  public ProvideContextFactory(ActivityModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  /**
   * Rejects a null from the module with a NullPointerException; proxyProvideContext below returns
   * the same value without this check.
   */
  public Context provideContext() {
    return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<Context> create(ActivityModule module) {
    return new ProvideContextFactory(module);
  }
  
  public static Context proxyProvideContext(ActivityModule module) {
    return module.provideContext();
  }
}
