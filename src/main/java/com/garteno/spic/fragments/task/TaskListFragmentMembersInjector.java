/*
 * Fills the three injected fields of a TaskListFragment from providers. create wraps three
 * providers in an injector, and injectMembers takes one value from each provider per call and
 * writes it straight into the fragment's package-visible fields. The static inject methods set a
 * single field each. These direct writes rely on the fields staying package-accessible.
 */
package com.garteno.spic.fragments.task;

import app.task.CancelSignUpPresenter;
import app.task.TaskListPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragmentMembersInjector implements MembersInjector<TaskListFragment> {
    private final Provider<TaskListPresenter> presenterProvider;
    private final Provider<CancelSignUpPresenter> signUpPresenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public TaskListFragmentMembersInjector(
            Provider<TaskListPresenter> presenterProvider,
            Provider<CancelSignUpPresenter> signUpPresenterProvider,
            Provider<DataRepository> dataManagerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert signUpPresenterProvider != null;
        this.signUpPresenterProvider = signUpPresenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<TaskListFragment> create(
            Provider<TaskListPresenter> presenterProvider,
            Provider<CancelSignUpPresenter> signUpPresenterProvider,
            Provider<DataRepository> dataManagerProvider) {
        return new TaskListFragmentMembersInjector(
                presenterProvider, signUpPresenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(TaskListFragment instance) {
        // The explicit check fails with a clear message instead of a bare failure on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether the fragment receives a shared or a new
        // instance depends on each provider.
        instance.taskListPresenter = presenterProvider.get();
        instance.signUpPresenter = signUpPresenterProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectPresenter(TaskListFragment instance, Provider<TaskListPresenter> presenterProvider) {
        instance.taskListPresenter = presenterProvider.get();
    }

    public static void injectSignUpPresenter(TaskListFragment instance, Provider<CancelSignUpPresenter> signUpPresenterProvider) {
        instance.signUpPresenter = signUpPresenterProvider.get();
    }

    public static void injectDataManager(TaskListFragment instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
