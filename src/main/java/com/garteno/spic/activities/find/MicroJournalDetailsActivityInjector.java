/*
 * Injects a MicroJournalDetailsActivity in two layers. First the static helpers of
 * BaseWebViewActivityMembersInjector receive the repository and file-upload providers and set the
 * inherited members. Then this class sets the activity's own fields: mDataManager and three
 * presenters. The repository provider therefore serves two layers, and mDataManager comes from its
 * own get() call here. The static inject methods in this class cover only the activity's own
 * fields.
 */
package com.garteno.spic.activities.find;

import app.common.FileUploadPresenter;

import app.discover.AddBrowserIdPresenter;
import app.discover.AdmirePresenter;
import app.discover.DiscoverGetPresenter;

import com.garteno.spic.base.BaseWebViewActivityMembersInjector;
import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 微日志详情
 */
public final class MicroJournalDetailsActivityInjector implements MembersInjector<MicroJournalDetailsActivity> {
  private final Provider<DataRepository> dataManagerProvider;
  /**
   * A FileUploadPresenter provider; it is used only by handing it to the base helper, never read
   * directly in this class.
   */
  private final Provider<FileUploadPresenter> baseInjectionProvider;
  private final Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider;
  private final Provider<AddBrowserIdPresenter> addBroswerPresenterProvider;
  private final Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider;

  /**
   * The asserts check for null only when assertions are enabled. Each of the five Provider types
   * differs, so swapped arguments fail to compile.
   */
  public MicroJournalDetailsActivityInjector(Provider<DataRepository> dataManagerProvider, Provider<FileUploadPresenter> baseInjectionProvider, Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert baseInjectionProvider != null;
    this.baseInjectionProvider = baseInjectionProvider;
    assert addOrCancelAdmirePresenterProvider != null;
    this.addOrCancelAdmirePresenterProvider = addOrCancelAdmirePresenterProvider;
    assert addBroswerPresenterProvider != null;
    this.addBroswerPresenterProvider = addBroswerPresenterProvider;
    assert discoverGetIdPresenterProvider != null;
    this.discoverGetIdPresenterProvider = discoverGetIdPresenterProvider;
  }

  public static MembersInjector<MicroJournalDetailsActivity> create(Provider<DataRepository> dataManagerProvider, Provider<FileUploadPresenter> baseInjectionProvider, Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider, Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider) {
    return new MicroJournalDetailsActivityInjector(dataManagerProvider, baseInjectionProvider, addOrCancelAdmirePresenterProvider, addBroswerPresenterProvider, discoverGetIdPresenterProvider);
  }

  /**
   * Rejects a null target before either the base helpers or any provider are reached.
   */
  @Override public void injectMembers(MicroJournalDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Members inherited from the base activity come first
    BaseWebViewActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    // The file-upload provider is passed through whole, so any get() on it happens inside the base
    // helper.
    BaseWebViewActivityMembersInjector.injectFileUploadPresenter(instance, baseInjectionProvider);
    // A separate get() on the same repository provider fills this class's own mDataManager field,
    // independently of the base-class member set two lines above.
    instance.mDataManager = dataManagerProvider.get();
    instance.addOrCancelAdmirePresenter = addOrCancelAdmirePresenterProvider.get();
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.get();
  }

  /**
   * Writes only mDataManager. The repository and file-upload members of the base activity are not
   * touched, so setting those requires calling BaseWebViewActivityMembersInjector directly.
   */
  public static void injectDataManager(MicroJournalDetailsActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.mDataManager = dataManagerProvider.get();
  }

  public static void injectAddOrCancelAdmirePresenter(MicroJournalDetailsActivity instance, Provider<AdmirePresenter> addOrCancelAdmirePresenterProvider) {
    instance.addOrCancelAdmirePresenter = addOrCancelAdmirePresenterProvider.get();
  }

  public static void injectAddBroswerPresenter(MicroJournalDetailsActivity instance, Provider<AddBrowserIdPresenter> addBroswerPresenterProvider) {
    instance.addBroswerPresenter = addBroswerPresenterProvider.get();
  }

  /**
   * The type here is DiscoverGetPresenter, the same type CourseDetailActivity uses for its
   * discoverGetIdPresenter field.
   */
  public static void injectDiscoverGetIdPresenter(MicroJournalDetailsActivity instance, Provider<DiscoverGetPresenter> discoverGetIdPresenterProvider) {
    instance.discoverGetIdPresenter = discoverGetIdPresenterProvider.get();
  }
}
