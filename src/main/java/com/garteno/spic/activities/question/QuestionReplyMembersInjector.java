/*
 * Writes four dependencies into a QuestionReplyActivity: a DataRepository and presenters of type
 * CommunicationPresenter, FileUploadPresenter and AddAnswerPresenter. Each dependency is drawn
 * from a Provider stored at construction. injectMembers pulls all four in one pass, while each
 * static inject method sets one field from a provider given by the caller. The activity's fields
 * are assigned directly, so they must be visible from this package.
 */
package com.garteno.spic.activities.question;

import app.common.FileUploadPresenter;

import app.plan.presenter.CommunicationPresenter;

import app.question.AddAnswerPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionReplyMembersInjector implements MembersInjector<QuestionReplyActivity> {
  private final Provider<FileUploadPresenter > uploadPresenterProvider;
  private final Provider<AddAnswerPresenter > addQuestionAnswerPresenterProvider;
  private final Provider<DataRepository> dataManagerProvider;
  private final Provider<CommunicationPresenter > presenterProvider;

  /**
   * Parameters arrive in a different order from the field declarations: repository, communication
   * presenter, upload presenter, then add-answer presenter. create and every caller follow this
   * order. The asserts only run with assertions enabled.
   */
  public QuestionReplyMembersInjector(Provider<DataRepository> dataManagerProvider, Provider<CommunicationPresenter > presenterProvider, Provider<FileUploadPresenter > uploadPresenterProvider, Provider<AddAnswerPresenter > addQuestionAnswerPresenterProvider) { 
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
    assert addQuestionAnswerPresenterProvider != null;
    this.addQuestionAnswerPresenterProvider = addQuestionAnswerPresenterProvider;
  }

  public static MembersInjector<QuestionReplyActivity> create(Provider<DataRepository> dataManagerProvider, Provider<CommunicationPresenter > presenterProvider, Provider<FileUploadPresenter > uploadPresenterProvider, Provider<AddAnswerPresenter > addQuestionAnswerPresenterProvider) { 
      return new QuestionReplyMembersInjector(dataManagerProvider, presenterProvider, uploadPresenterProvider, addQuestionAnswerPresenterProvider);
  }

  @Override
  public void injectMembers(QuestionReplyActivity instance) {
    // Throws before any provider is touched, so a null activity triggers no get() calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get() calls follow the constructor's parameter order, starting with the repository and
    // ending with the add-answer presenter. Each call of injectMembers fetches every value anew.
    instance.dataManager = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.uploadPresenter = uploadPresenterProvider.get();
    instance.addQuestionAnswerPresenter = addQuestionAnswerPresenterProvider.get();
  }

  /**
   * These single-field helpers skip the null check, so a null activity or provider surfaces as a
   * NullPointerException here.
   */
  public static void injectDataManager(QuestionReplyActivity instance, Provider<DataRepository> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectPresenter(QuestionReplyActivity instance, Provider<CommunicationPresenter > presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUploadPresenter(QuestionReplyActivity instance, Provider<FileUploadPresenter > uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  public static void injectAddQuestionAnswerPresenter(QuestionReplyActivity instance, Provider<AddAnswerPresenter > addQuestionAnswerPresenterProvider) {
    instance.addQuestionAnswerPresenter = addQuestionAnswerPresenterProvider.get();
  }
}
