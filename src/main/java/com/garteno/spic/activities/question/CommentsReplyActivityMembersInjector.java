/*
 * Supplies CommentsReplyActivity with its reply-list, question-detail and admire presenters plus
 * the data repository. Providers arrive through create, which just calls the constructor, and are
 * kept in final fields. injectMembers reads each provider once and writes the four activity fields
 * in declaration order. The static per-field helpers let a caller inject one dependency from its
 * own provider, skipping the null check on the activity.
 */
package com.garteno.spic.activities.question;

import app.question.QuestionReplyListPresenter;
import app.question.QuestionDetailPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.question.AdmirePresenter;

public final class CommentsReplyActivityMembersInjector implements MembersInjector<CommentsReplyActivity> {
    private final Provider<QuestionReplyListPresenter> questionReplyListPresenterProvider;
    private final Provider<QuestionDetailPresenter> questionDetailPresenterProvider;
    /**
     * AllTeacherAnswerActivity is injected with the same AdmirePresenter type, and each injector
     * holds its own provider for it.
     */
    private final Provider<AdmirePresenter> questionAdmirePresenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public CommentsReplyActivityMembersInjector(Provider<QuestionReplyListPresenter> questionReplyListPresenterProvider,
                                                Provider<QuestionDetailPresenter> questionDetailPresenterProvider,
                                                Provider<AdmirePresenter> questionAdmirePresenterProvider,
                                                Provider<DataRepository> dataManagerProvider) {
        // Asserts guard against null providers only when assertions are enabled; nothing here
        // replaces a null with a default.
        assert questionReplyListPresenterProvider != null;
        this.questionReplyListPresenterProvider = questionReplyListPresenterProvider;
        assert questionDetailPresenterProvider != null;
        this.questionDetailPresenterProvider = questionDetailPresenterProvider;
        assert questionAdmirePresenterProvider != null;
        this.questionAdmirePresenterProvider = questionAdmirePresenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<CommentsReplyActivity> create(
            Provider<QuestionReplyListPresenter> questionReplyListPresenterProvider,
            Provider<QuestionDetailPresenter> questionDetailPresenterProvider,
            Provider<AdmirePresenter> questionAdmirePresenterProvider,
            Provider<DataRepository> dataManagerProvider) {
        return new CommentsReplyActivityMembersInjector(
                questionReplyListPresenterProvider, questionDetailPresenterProvider, questionAdmirePresenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(CommentsReplyActivity instance) {
        // A null activity is rejected with a NullPointerException carrying a fixed message, and
        // none of the four providers is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned one after another with no rollback: if a later provider throws,
        // the earlier activity fields keep their new values.
        instance.questionReplyListPresenter = questionReplyListPresenterProvider.get();
        instance.questionDetailPresenter = questionDetailPresenterProvider.get();
        instance.questionAdmirePresenter = questionAdmirePresenterProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    /**
     * Each helper mirrors one line of injectMembers; the provider's get runs before a null
     * instance would be dereferenced.
     */
    public static void injectQuestionReplyListPresenter(CommentsReplyActivity instance, Provider<QuestionReplyListPresenter> questionReplyListPresenterProvider) {
        instance.questionReplyListPresenter = questionReplyListPresenterProvider.get();
    }

    public static void injectQuestionDetailPresenter(CommentsReplyActivity instance, Provider<QuestionDetailPresenter> questionDetailPresenterProvider) {
        instance.questionDetailPresenter = questionDetailPresenterProvider.get();
    }

    public static void injectQuestionAdmirePresenter(CommentsReplyActivity instance, Provider<AdmirePresenter> questionAdmirePresenterProvider) {
        instance.questionAdmirePresenter = questionAdmirePresenterProvider.get();
    }

    public static void injectDataManager(CommentsReplyActivity instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
