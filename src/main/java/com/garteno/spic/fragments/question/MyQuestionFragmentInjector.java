/*
 * Sets the questionPresenter, questionDeletePresenter and dataManager fields of a
 * MyQuestionFragment from three providers. injectMembers fills all three together and calls get()
 * on each provider once per injection, so each injection receives whatever the provider returns at
 * that moment. The static injectPresenter, injectService and injectDataManager methods set one
 * field each from a caller-supplied provider. Because assertionsOff is fixed to true, passing null
 * providers to the constructor is not caught there.
 */
package com.garteno.spic.fragments.question;

import app.question.DeleteQuestionPresenter;
import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyQuestionFragmentInjector implements MembersInjector<MyQuestionFragment> {
    /**
     * Assigned true once in the static block at the bottom; the constructor checks it before each
     * null test.
     */
    private static final boolean assertionsOff;
    private final Provider<MyQuestionListPresenter> presenterProvider;
    private final Provider<DeleteQuestionPresenter> serviceProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public MyQuestionFragmentInjector(Provider<MyQuestionListPresenter> presenterProvider, Provider<DeleteQuestionPresenter> serviceProvider, Provider<DataRepository> dataManagerProvider) {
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

    public static MembersInjector<MyQuestionFragment> create(Provider<MyQuestionListPresenter> presenterProvider, Provider<DeleteQuestionPresenter> serviceProvider, Provider<DataRepository> dataManagerProvider) {
        return new MyQuestionFragmentInjector(presenterProvider, serviceProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MyQuestionFragment instance) {
        // Throws NullPointerException for a null target before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Order matters only on failure: a throwing provider leaves the later fields unset.
            instance.questionPresenter = this.presenterProvider.get();
            instance.questionDeletePresenter = this.serviceProvider.get();
            instance.dataManager = this.dataManagerProvider.get();
        }
    }

    public static void injectPresenter(MyQuestionFragment instance, Provider<MyQuestionListPresenter> presenterProvider) {
        instance.questionPresenter = presenterProvider.get();
    }

    public static void injectService(MyQuestionFragment instance, Provider<DeleteQuestionPresenter> serviceProvider) {
        instance.questionDeletePresenter = serviceProvider.get();
    }

    public static void injectDataManager(MyQuestionFragment instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    static {
        assertionsOff = true;
    }
}
