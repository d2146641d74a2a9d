/*
 * Gives a MicroJournalCommentListActivity its data repository, either through injectMembers on a
 * stored provider or through the static injectDataManager with a provider passed in per call.
 */
package com.garteno.spic.activities.find;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * 微日志评论列表
 */
@SuppressWarnings("unused")
public final class MicroJournalCommentListActivityInjector implements MembersInjector<MicroJournalCommentListActivity> {
  private final Provider<DataRepository> dataManagerProvider;

  /**
   * The assert rejects a null provider only when assertions are enabled.
   */
  public MicroJournalCommentListActivityInjector(Provider<DataRepository> dataManagerProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MicroJournalCommentListActivity> create(Provider<DataRepository> dataManagerProvider) {
    return new MicroJournalCommentListActivityInjector(dataManagerProvider);
  }

  /**
   * The only field set is dataManager, so injecting this activity needs no presenters.
   */
  @Override public void injectMembers(MicroJournalCommentListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Same write as injectMembers, but without the null check on instance.
   */
  public static void injectDataManager(MicroJournalCommentListActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
