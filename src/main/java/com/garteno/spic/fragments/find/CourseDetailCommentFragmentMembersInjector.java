/*
 * Fills a CourseDetailCommentFragment's presenter and dataManager fields from two javax.inject
 * Providers, acting as its Dagger MembersInjector. The constructor, usually reached through
 * create, stores both providers once. Each injectMembers call then takes one value from each
 * provider and assigns it straight to the fragment's fields, so those fields must stay non-private
 * and reachable from this package. The static inject methods set a single field from a provider
 * the caller passes in.
 */
package com.garteno.spic.fragments.find;

import app.discover.CourseCommentPresenter;
import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseDetailCommentFragmentMembersInjector implements MembersInjector<CourseDetailCommentFragment> {
  private final Provider<CourseCommentPresenter> presenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. Otherwise a null provider is stored
   * and later fails with a NullPointerException at get().
   */
  public CourseDetailCommentFragmentMembersInjector(Provider<CourseCommentPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CourseDetailCommentFragment> create(Provider<CourseCommentPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {  
      return new CourseDetailCommentFragmentMembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CourseDetailCommentFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do no null check, so a null instance throws on the
   * field write.
   */
  public static void injectPresenter(CourseDetailCommentFragment instance, Provider<CourseCommentPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectDataManager(CourseDetailCommentFragment instance, Provider<DataRepository> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
