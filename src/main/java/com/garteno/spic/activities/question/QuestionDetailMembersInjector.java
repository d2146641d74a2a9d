/*
 * Fills the four injected fields of a QuestionDetailActivity (three presenters and a
 * DataRepository) from Dagger Provider objects held since construction. The constructor or create
 * captures the providers once. injectMembers then calls get() on each provider and writes the
 * results straight into the activity's fields, so those fields must be reachable from this
 * package. Each static inject method does the same for one field, using a provider the caller
 * passes in.
 */
package com.garteno.spic.activities.question;

import app.question.AdmirePresenter;
import app.question.QuestionDetailAnswerPresenter;
import app.question.QuestionDetailPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailMembersInjector implements MembersInjector<QuestionDetailActivity> {
  private final Provider<QuestionDetailPresenter > questionDetailPresenterProvider;
  private final Provider<QuestionDetailAnswerPresenter > questionDetailAnswerListPresenterProvider;
  private final Provider<AdmirePresenter > questionAdmirePresenterProvider;
  private final Provider<DataRepository > dataManagerProvider;

  /**
   * Each null check is an assert, so it runs only when the JVM has assertions enabled. Otherwise a
   * null provider is stored and fails later, at get() inside injectMembers.
   */
  public QuestionDetailMembersInjector(Provider<QuestionDetailPresenter > questionDetailPresenterProvider, Provider<QuestionDetailAnswerPresenter > questionDetailAnswerListPresenterProvider, Provider<AdmirePresenter > questionAdmirePresenterProvider, Provider<DataRepository > dataManagerProvider) {  
    assert questionDetailPresenterProvider != null;
    this.questionDetailPresenterProvider = questionDetailPresenterProvider;
    assert questionDetailAnswerListPresenterProvider != null;
    this.questionDetailAnswerListPresenterProvider = questionDetailAnswerListPresenterProvider;
    assert questionAdmirePresenterProvider != null;
    this.questionAdmirePresenterProvider = questionAdmirePresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The argument order matches the
   * constructor, with the data repository provider last.
   */
  public static MembersInjector<QuestionDetailActivity> create(Provider<QuestionDetailPresenter > questionDetailPresenterProvider, Provider<QuestionDetailAnswerPresenter > questionDetailAnswerListPresenterProvider, Provider<AdmirePresenter > questionAdmirePresenterProvider, Provider<DataRepository > dataManagerProvider) {  
      return new QuestionDetailMembersInjector(questionDetailPresenterProvider, questionDetailAnswerListPresenterProvider, questionAdmirePresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    // A null activity is rejected before any provider is asked for a value that could not be
    // stored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, in field order. A second injectMembers call on the
    // same activity asks every provider again and overwrites what the fields held.
    instance.questionDetailPresenter = questionDetailPresenterProvider.get();
    instance.questionDetailAnswerListPresenter = questionDetailAnswerListPresenterProvider.get();
    instance.questionAdmirePresenter = questionAdmirePresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do no null check on the activity, so a null
   * instance fails with a NullPointerException at the field write.
   */
  public static void injectQuestionDetailPresenter(QuestionDetailActivity instance, Provider<QuestionDetailPresenter > questionDetailPresenterProvider) {
    instance.questionDetailPresenter = questionDetailPresenterProvider.get();
  }

  public static void injectQuestionDetailAnswerListPresenter(QuestionDetailActivity instance, Provider<QuestionDetailAnswerPresenter > questionDetailAnswerListPresenterProvider) {
    instance.questionDetailAnswerListPresenter = questionDetailAnswerListPresenterProvider.get();
  }

  public static void injectQuestionAdmirePresenter(QuestionDetailActivity instance, Provider<AdmirePresenter > questionAdmirePresenterProvider) {
    instance.questionAdmirePresenter = questionAdmirePresenterProvider.get();
  }

  public static void injectDataManager(QuestionDetailActivity instance, Provider<DataRepository > dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
