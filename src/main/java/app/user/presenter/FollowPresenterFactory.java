package app.user.presenter;

import com.garteno.spic.data.DataRepository;

import hh.MembersInjector;
import hi.DaggerProvider;
import hi.DaggerProviders;
import ja.Provider;

/**
 * Builds a new FollowPresenter on every get() call. No instance is cached.
 */
public final class FollowPresenterFactory implements DaggerProvider {
  private final MembersInjector<FollowPresenter> presenterLazy;

  private final Provider<DataRepository> dataManagerProvider;

   @Override 
   public  Object get(){
        return createPresenter();
    };
  public FollowPresenterFactory(MembersInjector<FollowPresenter> presenterLazy,
      Provider<DataRepository> dataManagerProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored
    // unchecked.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FollowPresenter createPresenter() {
    // The presenter is built with the repository first, then member injection runs on that
    // instance.
    return DaggerProviders.injectMembers(
        presenterLazy, new FollowPresenter(dataManagerProvider.get()));
  }

  public static DaggerProvider<FollowPresenter> create(
      MembersInjector<FollowPresenter> presenterLazy,
      Provider<DataRepository> dataManagerProvider) {  
    return new FollowPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
