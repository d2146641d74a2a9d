/*
 * Fills four fields of AllTeacherAnswerActivity (the data repository and the answer-list, admire
 * and add-answer presenters) from providers kept since construction. The static create factory
 * only wraps the constructor. injectMembers takes one value from each provider and assigns the
 * fields in a fixed order. Each static inject method assigns a single field from a provider the
 * caller passes, without the null guard. The fields are written directly, so on the activity they
 * must stay visible to this package.
 */
package com.garteno.spic.activities.question;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.question.QuestionDetailAnswerPresenter;
import app.question.AdmirePresenter;
import app.question.AddAnswerPresenter;

public final class AllTeacherAnswerActivityMembersInjector implements MembersInjector<AllTeacherAnswerActivity> {
    /**
     * Providers are kept instead of values, so each injectMembers call asks again; whether get
     * returns a shared or a new object depends on how each binding is provided.
     */
    private final Provider<DataRepository> dataManagerProvider;
    private final Provider<QuestionDetailAnswerPresenter> questionDetailAnswerListPresenterProvider;
    private final Provider<AdmirePresenter> questionAdmirePresenterProvider;
    private final Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider;

    public AllTeacherAnswerActivityMembersInjector(Provider<DataRepository> dataManagerProvider,
                                                   Provider<QuestionDetailAnswerPresenter> questionDetailAnswerListPresenterProvider,
                                                   Provider<AdmirePresenter> questionAdmirePresenterProvider,
                                                   Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider) {
        // These asserts reject null providers only when the JVM runs with assertions enabled;
        // otherwise a null provider shows up later as a NullPointerException inside injectMembers.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert questionDetailAnswerListPresenterProvider != null;
        this.questionDetailAnswerListPresenterProvider = questionDetailAnswerListPresenterProvider;
        assert questionAdmirePresenterProvider != null;
        this.questionAdmirePresenterProvider = questionAdmirePresenterProvider;
        assert addQuestionAnswerPresenterProvider != null;
        this.addQuestionAnswerPresenterProvider = addQuestionAnswerPresenterProvider;
    }

    public static MembersInjector<AllTeacherAnswerActivity> create(
            Provider<DataRepository> dataManagerProvider,
            Provider<QuestionDetailAnswerPresenter> questionDetailAnswerListPresenterProvider,
            Provider<AdmirePresenter> questionAdmirePresenterProvider,
            Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider) {
        return new AllTeacherAnswerActivityMembersInjector(
                dataManagerProvider, questionDetailAnswerListPresenterProvider, questionAdmirePresenterProvider, addQuestionAnswerPresenterProvider);
    }

    @Override
    public void injectMembers(AllTeacherAnswerActivity instance) {
        // A null target fails fast with a message, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
        instance.questionDetailAnswerListPresenter = questionDetailAnswerListPresenterProvider.get();
        instance.questionAdmirePresenter = questionAdmirePresenterProvider.get();
        instance.addQuestionAnswerPresenter = addQuestionAnswerPresenterProvider.get();
    }

    /**
     * These static helpers do not check instance for null, unlike injectMembers; with a null
     * instance the provider's get still runs first, then the field write throws a
     * NullPointerException.
     */
    public static void injectDataManager(AllTeacherAnswerActivity instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectQuestionDetailAnswerListPresenter(AllTeacherAnswerActivity instance, Provider<QuestionDetailAnswerPresenter> questionDetailAnswerListPresenterProvider) {
        instance.questionDetailAnswerListPresenter = questionDetailAnswerListPresenterProvider.get();
    }

    public static void injectQuestionAdmirePresenter(AllTeacherAnswerActivity instance, Provider<AdmirePresenter> questionAdmirePresenterProvider) {
        instance.questionAdmirePresenter = questionAdmirePresenterProvider.get();
    }

    public static void injectAddQuestionAnswerPresenter(AllTeacherAnswerActivity instance, Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider) {
        instance.addQuestionAnswerPresenter = addQuestionAnswerPresenterProvider.get();
    }
}
