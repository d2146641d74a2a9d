/*
 * Hands the Fragment held by FragmentModule to the container through a Factory. get() and
 * provideFragment() return it after a null check; the static proxy returns it unchecked.
 */
package app.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentFactory implements Factory {
  private static final boolean $assertionsOff;
  
  private final FragmentModule module;
  
  static {
    $assertionsOff = true;
  }
  
  @Override
  public Object get() {
    return provideFragment();
  }
  
  public ProvideFragmentFactory(FragmentModule module) {
    if (!$assertionsOff && module == null)
      throw new AssertionError(); 
    this.module = module;
  }
  
  public Fragment provideFragment() {
    return Preconditions.checkNotNull(this.module.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Each call wraps the given module in a new factory; the fragment is read from the module on
   * every get() and is not stored here.
   */
  public static Factory<Fragment> create(FragmentModule module) {
    return new ProvideFragmentFactory(module);
  }
  
  public static Fragment proxyProvideFragment(FragmentModule module) {
    return module.provideFragment();
  }
}
