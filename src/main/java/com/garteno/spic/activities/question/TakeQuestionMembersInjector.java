/*
 * Supplies a TakeQuestionActivity with presenters of type FileUploadPresenter,
 * QuestionMentorsPresenter, SpeachListByOnlinePresenter and AddQuestionPresenter, plus a
 * DataRepository. The constructor or create captures the five Provider objects once. injectMembers
 * later calls get() on each provider and stores the results directly in the activity's fields,
 * which must therefore be reachable from this package. Each static inject method fills one of
 * those fields from a provider the caller supplies, without the null check that injectMembers
 * performs.
 */
package com.garteno.spic.activities.question;

import app.common.FileUploadPresenter;

import app.question.AddQuestionPresenter;
import app.question.QuestionMentorsPresenter;
import app.question.SpeachListByOnlinePresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeQuestionMembersInjector implements MembersInjector<TakeQuestionActivity> {
  private final Provider<FileUploadPresenter > uploadPresenterProvider;
  private final Provider<QuestionMentorsPresenter > questionGetMentorsByMenteeIdPresenterProvider;
  private final Provider<SpeachListByOnlinePresenter > questionSpeachListByOnlinePresenterProvider;
  private final Provider<AddQuestionPresenter > addQuestionPresenterProvider;
  private final Provider<DataRepository > dataManagerProvider;

  /**
   * The assert lines guard against null providers only when assertions are enabled. With them off,
   * a null provider is kept and the failure moves to the first injectMembers call.
   */
  public TakeQuestionMembersInjector(Provider<FileUploadPresenter > uploadPresenterProvider, Provider<QuestionMentorsPresenter > questionGetMentorsByMenteeIdPresenterProvider, Provider<SpeachListByOnlinePresenter > questionSpeachListByOnlinePresenterProvider, Provider<AddQuestionPresenter > addQuestionPresenterProvider, Provider<DataRepository > dataManagerProvider) {  
    assert uploadPresenterProvider != null;
    this.uploadPresenterProvider = uploadPresenterProvider;
    assert questionGetMentorsByMenteeIdPresenterProvider != null;
    this.questionGetMentorsByMenteeIdPresenterProvider = questionGetMentorsByMenteeIdPresenterProvider;
    assert questionSpeachListByOnlinePresenterProvider != null;
    this.questionSpeachListByOnlinePresenterProvider = questionSpeachListByOnlinePresenterProvider;
    assert addQuestionPresenterProvider != null;
    this.addQuestionPresenterProvider = addQuestionPresenterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Argument order must match the constructor: upload presenter first, repository last.
   */
  public static MembersInjector<TakeQuestionActivity> create(Provider<FileUploadPresenter > uploadPresenterProvider, Provider<QuestionMentorsPresenter > questionGetMentorsByMenteeIdPresenterProvider, Provider<SpeachListByOnlinePresenter > questionSpeachListByOnlinePresenterProvider, Provider<AddQuestionPresenter > addQuestionPresenterProvider, Provider<DataRepository > dataManagerProvider) {  
      return new TakeQuestionMembersInjector(uploadPresenterProvider, questionGetMentorsByMenteeIdPresenterProvider, questionSpeachListByOnlinePresenterProvider, addQuestionPresenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TakeQuestionActivity instance) {
    // Rejects a null activity before any of the five providers is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Five get() calls run in field order. If one of them throws, the fields set before it keep
    // their new values and the later ones keep their old ones.
    instance.uploadPresenter = uploadPresenterProvider.get();
    instance.questionGetMentorsByMenteeIdPresenter = questionGetMentorsByMenteeIdPresenterProvider.get();
    instance.questionSpeachListByOnlinePresenter = questionSpeachListByOnlinePresenterProvider.get();
    instance.addQuestionPresenter = addQuestionPresenterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  /**
   * Writes only the upload presenter. A null activity throws a NullPointerException at the
   * assignment, since no check precedes it.
   */
  public static void injectUploadPresenter(TakeQuestionActivity instance, Provider<FileUploadPresenter > uploadPresenterProvider) {
    instance.uploadPresenter = uploadPresenterProvider.get();
  }

  /**
   * The field name differs from its QuestionMentorsPresenter type, but it is the value this
   * provider yields, as in injectMembers.
   */
  public static void injectQuestionGetMentorsByMenteeIdPresenter(TakeQuestionActivity instance, Provider<QuestionMentorsPresenter > questionGetMentorsByMenteeIdPresenterProvider) {
    instance.questionGetMentorsByMenteeIdPresenter = questionGetMentorsByMenteeIdPresenterProvider.get();
  }

  public static void injectQuestionSpeachListByOnlinePresenter(TakeQuestionActivity instance, Provider<SpeachListByOnlinePresenter > questionSpeachListByOnlinePresenterProvider) {
    instance.questionSpeachListByOnlinePresenter = questionSpeachListByOnlinePresenterProvider.get();
  }

  public static void injectAddQuestionPresenter(TakeQuestionActivity instance, Provider<AddQuestionPresenter > addQuestionPresenterProvider) {
    instance.addQuestionPresenter = addQuestionPresenterProvider.get();
  }

  public static void injectDataManager(TakeQuestionActivity instance, Provider<DataRepository > dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
