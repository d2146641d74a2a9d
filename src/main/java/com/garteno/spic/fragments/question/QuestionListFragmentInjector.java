/*
 * Sets the presenter and dataManager fields of a QuestionListFragment from two providers.
 * injectMembers fills both at once with a fresh value from each provider. injectPresenter and
 * injectDataManager each set one field from a provider passed in. The fragment reads both fields
 * in onCreateView and loadQuestions, so injection must happen before either runs.
 */
package com.garteno.spic.fragments.question;

import app.question.MentorQuestionListPresenter;
import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuestionListFragmentInjector implements MembersInjector<QuestionListFragment> {
    /**
     * Always true after class loading, so the constructor's null checks are skipped.
     */
    private static final boolean assertionsOff;
    private final Provider<MentorQuestionListPresenter> presenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public QuestionListFragmentInjector(Provider<MentorQuestionListPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && dataManagerProvider == null) {
                throw new AssertionError();
            } else {
                this.dataManagerProvider = dataManagerProvider;
            }
        }
    }

    public static MembersInjector<QuestionListFragment> create(Provider<MentorQuestionListPresenter> presenterProvider, Provider<DataRepository> dataManagerProvider) {
        return new QuestionListFragmentInjector(presenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(QuestionListFragment instance) {
        // A null target throws NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // presenter is filled before dataManager; if the first provider throws, dataManager
            // stays unset.
            instance.presenter = this.presenterProvider.get();
            instance.dataManager = this.dataManagerProvider.get();
        }
    }

    public static void injectPresenter(QuestionListFragment instance, Provider<MentorQuestionListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectDataManager(QuestionListFragment instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    static {
        assertionsOff = true;
    }
}
