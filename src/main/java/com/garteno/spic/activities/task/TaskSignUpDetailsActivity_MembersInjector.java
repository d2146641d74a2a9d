/*
 * Sets the three injected fields of a TaskSignUpDetailsActivity from Dagger providers. The
 * constructor, or the create factory that wraps it, keeps one provider per field. injectMembers
 * then pulls a value from each provider and writes it straight into the activity's fields, so
 * those fields must not be private. The static inject methods each set one field from a provider
 * the caller passes in, and ignore any stored providers.
 */
package com.garteno.spic.activities.task;

import app.task.TaskSignUpPersonsPresenter;

import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.mine.TaskUpdatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskSignUpDetailsActivity_MembersInjector implements MembersInjector<TaskSignUpDetailsActivity> {
    private final Provider<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider;
    private final Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider;
    private final Provider<DataRepository> dataManagerProvider;

    public TaskSignUpDetailsActivity_MembersInjector(Provider<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider, Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider, Provider<DataRepository> dataManagerProvider) {

        // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
        // stored here, and the NullPointerException comes later, at its get() call inside
        // injectMembers.
        assert taskSignUpPersonsPresenterProvider != null;
        this.taskSignUpPersonsPresenterProvider = taskSignUpPersonsPresenterProvider;
        assert taskUpdateTaskStatusPresenterProvider != null;
        this.taskUpdateTaskStatusPresenterProvider = taskUpdateTaskStatusPresenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Returns the same object the constructor would, typed as the MembersInjector interface so
     * callers need not name this class.
     */
    public static MembersInjector<TaskSignUpDetailsActivity> create(Provider<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider, Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider, Provider<DataRepository> dataManagerProvider) {
        return new TaskSignUpDetailsActivity_MembersInjector(taskSignUpPersonsPresenterProvider, taskUpdateTaskStatusPresenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(TaskSignUpDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Every injection calls each field's own provider get() once, in this fixed order.
            instance.taskSignUpPersonsPresenter = this.taskSignUpPersonsPresenterProvider.get();
            instance.taskUpdateTaskStatusPresenter = this.taskUpdateTaskStatusPresenterProvider.get();
            instance.dataManager = this.dataManagerProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this has no null check on instance, so a null instance ends in a plain
     * NullPointerException at the assignment instead of the descriptive message.
     */
    public static void injectTaskSignUpPersonsPresenter(TaskSignUpDetailsActivity instance, Provider<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider) {
        instance.taskSignUpPersonsPresenter = taskSignUpPersonsPresenterProvider.get();
    }

    public static void injectTaskUpdateTaskStatusPresenter(TaskSignUpDetailsActivity instance, Provider<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider) {
        instance.taskUpdateTaskStatusPresenter = taskUpdateTaskStatusPresenterProvider.get();
    }

    public static void injectDataManager(TaskSignUpDetailsActivity instance, Provider<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }
}
