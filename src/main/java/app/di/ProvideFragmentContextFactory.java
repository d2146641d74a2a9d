/*
 * Wraps FragmentModule.provideContext as a Factory of Context for injection. Its value is the
 * fragment's host activity.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentContextFactory implements Factory  {
  private static final boolean $assertionsOff;
  
  private final FragmentModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideFragmentContext();
  }
  
  public ProvideFragmentContextFactory(FragmentModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public Context provideFragmentContext() {
    // If the fragment is detached when this runs, getActivity() yields null and this throws
    // NullPointerException, so it must be requested only after the fragment is attached.
    return Preconditions.checkNotNull(this.module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<Context> create(FragmentModule module) {
    return new ProvideFragmentContextFactory(module);
  }
  
  public static Context proxyProvideFragmentContext(FragmentModule module) {
    return module.provideContext();
  }
}
