package com.garteno.spic.activities.task;

import app.task.TaskSignUpPersonsPresenter;

import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.mine.TaskUpdatePresenter;

import hh.g_2;
import ja.c_2;

/**
 * Fills the three injected fields of TaskSignUpDetailsActivity from the providers given at
 * construction. One injector can serve any number of activity instances.
 */
public final class TaskSignUpDetailsActivity_MembersInjector implements g_2<TaskSignUpDetailsActivity> {
    private final c_2<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider;
    private final c_2<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider;
    private final c_2<DataRepository> dataManagerProvider;

    /**
     * The asserts run only when Java assertions are enabled. Otherwise a null provider is stored
     * and fails later, when injectMembers calls it.
     */
    public TaskSignUpDetailsActivity_MembersInjector(c_2<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider, c_2<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider, c_2<DataRepository> dataManagerProvider) {

        assert taskSignUpPersonsPresenterProvider != null;
        this.taskSignUpPersonsPresenterProvider = taskSignUpPersonsPresenterProvider;
        assert taskUpdateTaskStatusPresenterProvider != null;
        this.taskUpdateTaskStatusPresenterProvider = taskUpdateTaskStatusPresenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static g_2<TaskSignUpDetailsActivity> create(c_2<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider, c_2<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider, c_2<DataRepository> dataManagerProvider) {
        return new TaskSignUpDetailsActivity_MembersInjector(taskSignUpPersonsPresenterProvider, taskUpdateTaskStatusPresenterProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(TaskSignUpDetailsActivity instance) {
        // A null target fails here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Every injection calls each field's own provider b() once, in this fixed order.
            instance.taskSignUpPersonsPresenter = this.taskSignUpPersonsPresenterProvider.b();
            instance.taskUpdateTaskStatusPresenter = this.taskUpdateTaskStatusPresenterProvider.b();
            instance.dataManager = this.dataManagerProvider.b();
        }
    }

    /**
     * The static inject methods set a single field from a provider the caller supplies, with no
     * injector instance involved.
     */
    public static void injectTaskSignUpPersonsPresenter(TaskSignUpDetailsActivity instance, c_2<TaskSignUpPersonsPresenter> taskSignUpPersonsPresenterProvider) {
        instance.taskSignUpPersonsPresenter = taskSignUpPersonsPresenterProvider.b();
    }

    public static void injectTaskUpdateTaskStatusPresenter(TaskSignUpDetailsActivity instance, c_2<TaskUpdatePresenter> taskUpdateTaskStatusPresenterProvider) {
        instance.taskUpdateTaskStatusPresenter = taskUpdateTaskStatusPresenterProvider.b();
    }

    public static void injectDataManager(TaskSignUpDetailsActivity instance, c_2<DataRepository> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.b();
    }
}
