/*
 * Injects three collaborators into a CourseSeenMicroCourseFragment through Dagger's
 * MembersInjector: a DiscoverListPresenter2, a DeleteBrowserPresenter and a DataRepository. The
 * constructor, normally reached through create, captures the three providers once. injectMembers
 * then draws one value from each provider in turn and assigns it to the fragment's package-visible
 * fields. Provider names differ from the fields they fill; the assignments in injectMembers give
 * the pairing.
 */
package com.garteno.spic.fragments.find;

import app.discover.DeleteBrowserPresenter;
import app.discover.DiscoverListPresenter2;
import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseSeenMicroCourseFragmentMembersInjector implements MembersInjector<CourseSeenMicroCourseFragment> {
  private final Provider<DiscoverListPresenter2> microCoursePresenterProvider;
  private final Provider<DeleteBrowserPresenter> seenPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * Each assert guards a provider only when assertions are enabled; with them off, a null provider
   * fails later at get().
   */
  public CourseSeenMicroCourseFragmentMembersInjector(Provider<DiscoverListPresenter2> microCoursePresenterProvider, Provider<DeleteBrowserPresenter> seenPresenterProvider, Provider<DataRepository> dataManagerProvider) {  
    assert microCoursePresenterProvider != null;
    this.microCoursePresenterProvider = microCoursePresenterProvider;
    assert seenPresenterProvider != null;
    this.seenPresenterProvider = seenPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CourseSeenMicroCourseFragment> create(Provider<DiscoverListPresenter2> microCoursePresenterProvider, Provider<DeleteBrowserPresenter> seenPresenterProvider, Provider<DataRepository> dataManagerProvider) {  
      return new CourseSeenMicroCourseFragmentMembersInjector(microCoursePresenterProvider, seenPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CourseSeenMicroCourseFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // microCoursePresenterProvider fills discoverPresenter, seenPresenterProvider fills
    // deletePresenter, and dataManagerProvider fills dataStore. Keep these pairings in step with
    // the static inject methods below.
    instance.discoverPresenter = microCoursePresenterProvider.get();
    instance.deletePresenter = seenPresenterProvider.get();
    instance.dataStore = dataManagerProvider.get();
  }

  public static void injectMicroCoursePresenter(CourseSeenMicroCourseFragment instance, Provider<DiscoverListPresenter2> microCoursePresenterProvider) {  
    instance.discoverPresenter = microCoursePresenterProvider.get();
  }

  public static void injectSeenPresenter(CourseSeenMicroCourseFragment instance, Provider<DeleteBrowserPresenter> seenPresenterProvider) {  
    instance.deletePresenter = seenPresenterProvider.get();
  }

  /**
   * Each static helper writes the same field that injectMembers writes for its provider. Calling
   * all three therefore matches one injectMembers call, apart from its null check.
   */
  public static void injectDataManager(CourseSeenMicroCourseFragment instance, Provider<DataRepository> dataManagerProvider) {  
    instance.dataStore = dataManagerProvider.get();
  }
}
