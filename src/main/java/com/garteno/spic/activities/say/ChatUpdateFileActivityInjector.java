/*
 * Fills the repository field and the two resource presenter fields of a ChatUpdateFileActivity,
 * whose onCreate relies on them before attaching itself to both presenters. The constructor or
 * create stores one Provider per field, and injectMembers rejects a null activity and then assigns
 * each field from one get() call. The static methods make single assignments from Providers the
 * caller passes in.
 */
package com.garteno.spic.activities.say;

import app.chat.mvp.ResourceListPresenter;
import app.chat.mvp.ResourceRemovePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatUpdateFileActivityInjector implements MembersInjector<ChatUpdateFileActivity> {
  @SuppressWarnings("NullableProblems")
  private final Provider<DataRepository> dataManagerProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<ResourceListPresenter> getResourceListPresenterProvider;

  @SuppressWarnings("NullableProblems")
  private final Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider;

  public ChatUpdateFileActivityInjector(
      Provider<DataRepository> dataManagerProvider,
      Provider<ResourceListPresenter> getResourceListPresenterProvider,
      Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider) {
    // These asserts only run with assertions enabled; without them a null Provider is kept and
    // fails later at get().
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert getResourceListPresenterProvider != null;
    this.getResourceListPresenterProvider = getResourceListPresenterProvider;
    assert getResourceRemovePresenterProvider != null;
    this.getResourceRemovePresenterProvider = getResourceRemovePresenterProvider;
  }

  public static MembersInjector<ChatUpdateFileActivity> create(
      Provider<DataRepository> dataManagerProvider,
      Provider<ResourceListPresenter> getResourceListPresenterProvider,
      Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider) {
    return new ChatUpdateFileActivityInjector(dataManagerProvider, getResourceListPresenterProvider, getResourceRemovePresenterProvider);
  }

  @Override
  public void injectMembers(ChatUpdateFileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in declaration order, and calling this again replaces all three with
    // new results from the Providers.
    instance.dataManager = dataManagerProvider.get();
    instance.getResourceListPresenter = getResourceListPresenterProvider.get();
    instance.getResourceRemovePresenter = getResourceRemovePresenterProvider.get();
  }

  public static void injectDataManager(ChatUpdateFileActivity instance,
      Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * This static method sets only the list presenter field. A caller using the static methods alone
   * must call all three to match what injectMembers does.
   */
  public static void injectGetResourceListPresenter(ChatUpdateFileActivity instance,
      Provider<ResourceListPresenter> getResourceListPresenterProvider) {
    instance.getResourceListPresenter = getResourceListPresenterProvider.get();
  }

  public static void injectGetResourceRemovePresenter(ChatUpdateFileActivity instance,
      Provider<ResourceRemovePresenter> getResourceRemovePresenterProvider) {
    instance.getResourceRemovePresenter = getResourceRemovePresenterProvider.get();
  }
}
