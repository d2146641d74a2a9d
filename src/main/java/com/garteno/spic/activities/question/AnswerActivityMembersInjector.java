/*
 * Sets AnswerActivity's add-answer presenter and data repository from two providers captured at
 * construction. injectMembers rejects a null activity, then sets both fields in that order, and
 * each static helper sets one field from a provider the caller supplies.
 */
package com.garteno.spic.activities.question;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.question.AddAnswerPresenter;

public final class AnswerActivityMembersInjector implements MembersInjector<AnswerActivity> {
    private final Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public AnswerActivityMembersInjector(Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider, Provider<DataRepository> dataManagerProvider) {
        // Null providers are caught here only when assertions are on; the constructor never
        // substitutes a default.
        assert addQuestionAnswerPresenterProvider != null;
        this.addQuestionAnswerPresenterProvider = addQuestionAnswerPresenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<AnswerActivity> create(Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider, Provider<DataRepository> dataManagerProvider) {
        return new AnswerActivityMembersInjector(addQuestionAnswerPresenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(AnswerActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injectMembers call asks both providers again, so injecting the same activity twice
        // replaces both fields with whatever the providers return then.
        instance.addQuestionAnswerPresenter = addQuestionAnswerPresenterProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    /**
     * No null check on instance here; the provider is asked before a null instance would fail on
     * the write.
     */
    public static void injectAddQuestionAnswerPresenter(AnswerActivity instance, Provider<AddAnswerPresenter> addQuestionAnswerPresenterProvider) {
        instance.addQuestionAnswerPresenter = addQuestionAnswerPresenterProvider.get();
    }

    public static void injectDataManager(AnswerActivity instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
