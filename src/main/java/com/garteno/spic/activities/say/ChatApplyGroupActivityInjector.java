/*
 * Fills the three injectable fields of a ChatApplyGroupActivity from Providers kept since
 * construction. The constructor or create stores one Provider per field, and injectMembers later
 * calls get() on each and writes the result straight into the activity's package-visible fields.
 * The static inject methods do the same for a single field and need no injector instance.
 * Injection has to run before the activity reads dataManager or either presenter, because those
 * fields stay null until then.
 */
package com.garteno.spic.activities.say;

import app.chat.mvp.ApplyMessageListPresenter;
import app.chat.mvp.GroupApplicationPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatApplyGroupActivityInjector implements MembersInjector<ChatApplyGroupActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DataRepository> dataManagerProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<ApplyMessageListPresenter> applyMessageListPresenterProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<GroupApplicationPresenter> groupApplicationPresenterProvider;

  public ChatApplyGroupActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<ApplyMessageListPresenter> applyMessageListPresenterProvider,
      Provider<GroupApplicationPresenter> groupApplicationPresenterProvider) {
    // Each assert runs only when Java assertions are enabled; without them a null Provider is
    // stored here and shows up as a NullPointerException at its first get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert applyMessageListPresenterProvider != null;
    this.applyMessageListPresenterProvider = applyMessageListPresenterProvider;
    assert groupApplicationPresenterProvider != null;
    this.groupApplicationPresenterProvider = groupApplicationPresenterProvider;
  }

  /**
   * The static factory only calls the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ChatApplyGroupActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<ApplyMessageListPresenter> applyMessageListPresenterProvider,
      Provider<GroupApplicationPresenter> groupApplicationPresenterProvider) {
    return new ChatApplyGroupActivityInjector(dataManagerProvider, applyMessageListPresenterProvider, groupApplicationPresenterProvider);
  }

  @Override
  public void injectMembers(ChatApplyGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order with one get() per field on every call, so injecting the
    // same activity twice overwrites all three with what the Providers return at that time.
    instance.dataManager = dataManagerProvider.get();
    instance.applyMessageListPresenter = applyMessageListPresenterProvider.get();
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.get();
  }

  public static void injectDataManager(ChatApplyGroupActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectApplyMessageListPresenter(ChatApplyGroupActivity instance,
      Provider<ApplyMessageListPresenter> applyMessageListPresenterProvider) {
    instance.applyMessageListPresenter = applyMessageListPresenterProvider.get();
  }

  public static void injectGroupApplicationPresenter(ChatApplyGroupActivity instance,
      Provider<GroupApplicationPresenter> groupApplicationPresenterProvider) {
    instance.groupApplicationPresenter = groupApplicationPresenterProvider.get();
  }
}
