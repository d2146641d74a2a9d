/*
 * Supplies five dependencies to a CourseSeenMicroJournalFragment via Dagger's MembersInjector:
 * presenters of the types DiscoverListPresenter2, AdmirePresenter, DeleteBrowserPresenter and
 * AddBrowserIdPresenter, plus a DataRepository. The constructor or create captures the five
 * providers. injectMembers asks each provider for a value in that order and writes it straight
 * into the fragment's fields, which must therefore be reachable from this package. Each static
 * inject method repeats one of those assignments for a provider the caller chooses, with no null
 * check on the instance.
 */
package com.garteno.spic.fragments.find;

import app.discover.AddBrowserIdPresenter;
import app.discover.AdmirePresenter;
import app.discover.DeleteBrowserPresenter;
import app.discover.DiscoverListPresenter2;
import com.garteno.spic.data.DataRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseSeenMicroJournalFragmentMembersInjector implements MembersInjector<CourseSeenMicroJournalFragment> {
  private final Provider<DiscoverListPresenter2> microCoursePresenterProvider;
  private final Provider<AdmirePresenter> introducePresenterProvider;
  private final Provider<DeleteBrowserPresenter> seenPresenterProvider;
  private final Provider<AddBrowserIdPresenter> microJournalPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The five providers have distinct generic types, so passing them in a different order fails to
   * compile, and create forwards them in this same order. The asserts take effect only when
   * assertions are enabled.
   */
  public CourseSeenMicroJournalFragmentMembersInjector(Provider<DiscoverListPresenter2> microCoursePresenterProvider, Provider<AdmirePresenter> introducePresenterProvider, Provider<DeleteBrowserPresenter> seenPresenterProvider, Provider<AddBrowserIdPresenter> microJournalPresenterProvider, Provider<DataRepository> dataManagerProvider) {  
    assert microCoursePresenterProvider != null;
    this.microCoursePresenterProvider = microCoursePresenterProvider;
    assert introducePresenterProvider != null;
    this.introducePresenterProvider = introducePresenterProvider;
    assert seenPresenterProvider != null;
    this.seenPresenterProvider = seenPresenterProvider;
    assert microJournalPresenterProvider != null;
    this.microJournalPresenterProvider = microJournalPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CourseSeenMicroJournalFragment> create(Provider<DiscoverListPresenter2> microCoursePresenterProvider, Provider<AdmirePresenter> introducePresenterProvider, Provider<DeleteBrowserPresenter> seenPresenterProvider, Provider<AddBrowserIdPresenter> microJournalPresenterProvider, Provider<DataRepository> dataManagerProvider) {  
      return new CourseSeenMicroJournalFragmentMembersInjector(microCoursePresenterProvider, introducePresenterProvider, seenPresenterProvider, microJournalPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(CourseSeenMicroJournalFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider and field names differ: the microCourse provider fills discoverListPresenter,
    // introduce fills admirePresenter, seen fills deletePresenter, microJournal fills
    // commentPresenter, and dataManager fills dataManager.
    instance.discoverListPresenter = microCoursePresenterProvider.get();
    instance.admirePresenter = introducePresenterProvider.get();
    instance.deletePresenter = seenPresenterProvider.get();
    // commentPresenter receives an AddBrowserIdPresenter, so the field's declared type in the
    // fragment must accept that class.
    instance.commentPresenter = microJournalPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectMicroCoursePresenter(CourseSeenMicroJournalFragment instance, Provider<DiscoverListPresenter2> microCoursePresenterProvider) {  
    instance.discoverListPresenter = microCoursePresenterProvider.get();
  }

  /**
   * Writes admirePresenter, the field that injectMembers fills from introducePresenterProvider.
   */
  public static void injectIntroducePresenter(CourseSeenMicroJournalFragment instance, Provider<AdmirePresenter> introducePresenterProvider) {  
    instance.admirePresenter = introducePresenterProvider.get();
  }

  public static void injectSeenPresenter(CourseSeenMicroJournalFragment instance, Provider<DeleteBrowserPresenter> seenPresenterProvider) {  
    instance.deletePresenter = seenPresenterProvider.get();
  }

  /**
   * Writes commentPresenter, matching the assignment in injectMembers, despite the microJournal
   * name.
   */
  public static void injectMicroJournalPresenter(CourseSeenMicroJournalFragment instance, Provider<AddBrowserIdPresenter> microJournalPresenterProvider) {  
    instance.commentPresenter = microJournalPresenterProvider.get();
  }

  /**
   * Replaces only dataManager; the four presenter fields keep whatever values they already hold.
   */
  public static void injectDataManager(CourseSeenMicroJournalFragment instance, Provider<DataRepository> dataManagerProvider) {  
    instance.dataManager = dataManagerProvider.get();
  }
}
