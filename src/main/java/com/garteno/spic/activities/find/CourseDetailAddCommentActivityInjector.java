/*
 * Supplies a CourseDetailAddCommentActivity with its comment presenter and the data repository.
 * injectMembers sets both fields from the stored providers, and the static helpers set one field
 * at a time from a provider the caller passes in.
 */
package com.garteno.spic.activities.find;

import app.discover.AddCourseCommentPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CourseDetailAddCommentActivityInjector implements MembersInjector<CourseDetailAddCommentActivity> {
  private final Provider<AddCourseCommentPresenter> courseCommentPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The assert checks catch a null provider only when assertions are enabled; otherwise a null
   * surfaces later at get().
   */
  public CourseDetailAddCommentActivityInjector(Provider<AddCourseCommentPresenter> courseCommentPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    assert courseCommentPresenterProvider != null;
    this.courseCommentPresenterProvider = courseCommentPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<CourseDetailAddCommentActivity> create(Provider<AddCourseCommentPresenter> courseCommentPresenterProvider, Provider<DataRepository> dataManagerProvider) {
    return new CourseDetailAddCommentActivityInjector(courseCommentPresenterProvider, dataManagerProvider);
  }

  /**
   * Sets courseCommentPresenter first and then dataManager, each from a single get() on its own
   * provider. The explicit null check fails before either provider is touched.
   */
  @Override public void injectMembers(CourseDetailAddCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courseCommentPresenter = courseCommentPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectCourseCommentPresenter(CourseDetailAddCommentActivity instance, Provider<AddCourseCommentPresenter> courseCommentPresenterProvider) {
    instance.courseCommentPresenter = courseCommentPresenterProvider.get();
  }

  /**
   * Leaves courseCommentPresenter as it is; only the repository field is replaced.
   */
  public static void injectDataManager(CourseDetailAddCommentActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
