/*
 * Wraps ActivityModule.provideActivity as a Dagger Factory. get() and provideActivity() return the
 * module's activity and reject null, while the static proxy calls the module directly without that
 * check.
 */
package app.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityFactory implements Factory  {
  private static final boolean $assertionsOff;
  
  private final ActivityModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideActivity();
  }
  
  public ProvideActivityFactory(ActivityModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public Activity provideActivity() {
    // Throws NullPointerException with this message if the module was built with a null activity.
    return Preconditions.checkNotNull(this.module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<Activity> create(ActivityModule module) {
    return new ProvideActivityFactory(module);
  }
  
  public static Activity proxyProvideActivity(ActivityModule module) {
    return module.provideActivity();
  }
}
