/*
 * Sets the single dataManager field of an UploadFileFragment from a DataRepository provider,
 * acting as its Dagger MembersInjector. injectMembers rejects a null fragment with a
 * NullPointerException, then calls get() once per injection. The static injectDataManager does the
 * same assignment without the null check.
 */
package com.garteno.spic.fragments.find;

import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UploadFileFragmentMembersInjector implements MembersInjector<UploadFileFragment> {
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * This assert checks the provider only when assertions are enabled.
   */
  public UploadFileFragmentMembersInjector(Provider<DataRepository> dataManagerProvider) {  
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UploadFileFragment> create(Provider<DataRepository> dataManagerProvider) {  
      return new UploadFileFragmentMembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(UploadFileFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(UploadFileFragment instance, Provider<DataRepository> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
