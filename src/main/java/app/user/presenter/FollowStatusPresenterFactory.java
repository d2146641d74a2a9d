/*
 * Dagger Factory for FollowStatusPresenter, which keeps no presenter. Every get goes through
 * createPresenter, which reads the DataRepository provider again and constructs a presenter. The
 * presenter is returned once MembersInjectors.injectMembers has applied presenterLazy to it.
 * create simply calls the constructor.
 */
package app.user.presenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FollowStatusPresenterFactory implements Factory {
  private final MembersInjector<FollowStatusPresenter> presenterLazy;

  private final Provider<DataRepository> dataManagerProvider;

   @Override 
   public  Object get(){
        return createPresenter();
    };
  public FollowStatusPresenterFactory(MembersInjector<FollowStatusPresenter> presenterLazy,
      Provider<DataRepository> dataManagerProvider) {  
    // Both checks depend on the JVM assertion flag; without it, null arguments pass straight into
    // the fields.
    assert presenterLazy != null;
    this.presenterLazy = presenterLazy;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public FollowStatusPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        presenterLazy, new FollowStatusPresenter(dataManagerProvider.get()));
  }

  public static Factory<FollowStatusPresenter> create(
      MembersInjector<FollowStatusPresenter> presenterLazy,
      Provider<DataRepository> dataManagerProvider) {  
    return new FollowStatusPresenterFactory(presenterLazy, dataManagerProvider);
  }
}
