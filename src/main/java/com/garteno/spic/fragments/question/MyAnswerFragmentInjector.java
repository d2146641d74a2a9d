/*
 * Fills the three injected fields of a MyAnswerFragment from the providers given to the
 * constructor or to create. injectMembers sets all three in one call and takes a fresh value from
 * each provider every time. The static inject methods each set a single field from a provider
 * passed in directly. The constructor stores the providers in the order given. Its null checks
 * depend on assertionsOff, which the static block sets to true, so they never throw.
 */
package com.garteno.spic.fragments.question;

import app.question.DeleteAnswerPresenter;
import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAnswerFragmentInjector implements MembersInjector<MyAnswerFragment> {
    /**
     * Set to true in the static block below, which turns every null check in the constructor into
     * a no-op.
     */
    private static final boolean assertionsOff;
    private final Provider<MyQuestionInfoPresenter> presenterProvider;
    private final Provider<DeleteAnswerPresenter> serviceProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public MyAnswerFragmentInjector(Provider<MyQuestionInfoPresenter> presenterProvider, Provider<DeleteAnswerPresenter> serviceProvider, Provider<DataRepository> dataManagerProvider) {
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
            if (!assertionsOff && serviceProvider == null) {
                throw new AssertionError();
            } else {
                this.serviceProvider = serviceProvider;
                if (!assertionsOff && dataManagerProvider == null) {
                    throw new AssertionError();
                } else {
                    this.dataManagerProvider = dataManagerProvider;
                }
            }
        }
    }

    public static MembersInjector<MyAnswerFragment> create(Provider<MyQuestionInfoPresenter> presenterProvider, Provider<DeleteAnswerPresenter> serviceProvider, Provider<DataRepository> dataManagerProvider) {
        return new MyAnswerFragmentInjector(presenterProvider, serviceProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MyAnswerFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned in the order questionPresenter, answerDeletePresenter,
            // dataManager; if a provider throws, the fields after it keep their old values.
            instance.questionPresenter = this.presenterProvider.get();
         instance.answerDeletePresenter = this.serviceProvider.get();
           instance.dataManager = this.dataManagerProvider.get();
        }
    }

    public static void injectPresenter(MyAnswerFragment instance, Provider<MyQuestionInfoPresenter> presenterProvider) {
        instance.questionPresenter = presenterProvider.get();
    }

    public static void injectService(MyAnswerFragment instance, Provider<DeleteAnswerPresenter> serviceProvider) {
        instance.answerDeletePresenter = serviceProvider.get();
    }

    public static void injectDataManager(MyAnswerFragment instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    static {
        assertionsOff = true;
    }
}
