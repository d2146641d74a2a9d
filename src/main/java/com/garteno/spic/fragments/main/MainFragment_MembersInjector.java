package com.garteno.spic.fragments.main;

import app.chat.mvp.ConversationListPresenter;
import app.common.CueWordsPresenter;
import app.discover.AddBrowserPresenter;
import app.discover.DiscoverListPresenter;
import app.discover.SpecialRecommendPresenter;
import app.question.MentorQuestionListPresenter;
import app.task.CancelSignUpPresenter;
import app.task.TaskListPresenter;
import app.user.presenter.TeacherListPresenter;

import com.garteno.spic.data.DataRepository;

import dagger.MembersInjector;

import home.MainBannerPresenter;
import home.NewMessagePresenter;

import javax.inject.Provider;

/**
 * Injects the twelve fields of MainFragment, in the order DaggerAppComponent passes the providers.
 * The fifth (specialAddBrowserPresenter) is the browse-record presenter the component also hands
 * to ActivityListActivity.
 */
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<MainBannerPresenter> bannerPresenterProvider;
    private final Provider<TeacherListPresenter> teacherListPresenterProvider;
    private final Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider;
    private final Provider<TaskListPresenter> taskListPresenterProvider;
    private final Provider<AddBrowserPresenter> specialAddBrowserPresenterProvider;
    private final Provider<DataRepository> dataManagerProvider;
    private final Provider<ConversationListPresenter> conversationListPresenterProvider;
    private final Provider<NewMessagePresenter> newMessagePresenterProvider;
    private final Provider<CueWordsPresenter> cueWordsPresenterProvider;
    private final Provider<SpecialRecommendPresenter> specialRecommendPresenterProvider;
    private final Provider<DiscoverListPresenter> discoverListPresenterProvider;
    private final Provider<MentorQuestionListPresenter> questionListPresenterProvider;

    public MainFragment_MembersInjector(Provider<MainBannerPresenter> bannerPresenterProvider,
                                        Provider<TeacherListPresenter> teacherListPresenterProvider,
                                        Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider,
                                        Provider<TaskListPresenter> taskListPresenterProvider,
                                        Provider<AddBrowserPresenter> specialAddBrowserPresenterProvider,
                                        Provider<DataRepository> dataManagerProvider,
                                        Provider<ConversationListPresenter> conversationListPresenterProvider,
                                        Provider<NewMessagePresenter> newMessagePresenterProvider,
                                        Provider<CueWordsPresenter> cueWordsPresenterProvider,
                                        Provider<SpecialRecommendPresenter> specialRecommendPresenterProvider,
                                        Provider<DiscoverListPresenter> discoverListPresenterProvider,
                                        Provider<MentorQuestionListPresenter> questionListPresenterProvider) {
        assert bannerPresenterProvider != null;
        this.bannerPresenterProvider = bannerPresenterProvider;
        assert teacherListPresenterProvider != null;
        this.teacherListPresenterProvider = teacherListPresenterProvider;
        assert cancelSignUpPresenterProvider != null;
        this.cancelSignUpPresenterProvider = cancelSignUpPresenterProvider;
        assert taskListPresenterProvider != null;
        this.taskListPresenterProvider = taskListPresenterProvider;
        assert specialAddBrowserPresenterProvider != null;
        this.specialAddBrowserPresenterProvider = specialAddBrowserPresenterProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert conversationListPresenterProvider != null;
        this.conversationListPresenterProvider = conversationListPresenterProvider;
        assert newMessagePresenterProvider != null;
        this.newMessagePresenterProvider = newMessagePresenterProvider;
        assert cueWordsPresenterProvider != null;
        this.cueWordsPresenterProvider = cueWordsPresenterProvider;
        this.specialRecommendPresenterProvider = specialRecommendPresenterProvider;
        this.discoverListPresenterProvider = discoverListPresenterProvider;
        this.questionListPresenterProvider = questionListPresenterProvider;
    }

    public static MembersInjector<MainFragment> create(Provider<MainBannerPresenter> bannerPresenterProvider,
                                                       Provider<TeacherListPresenter> teacherListPresenterProvider,
                                                       Provider<CancelSignUpPresenter> cancelSignUpPresenterProvider,
                                                       Provider<TaskListPresenter> taskListPresenterProvider,
                                                       Provider<AddBrowserPresenter> specialAddBrowserPresenterProvider,
                                                       Provider<DataRepository> dataManagerProvider,
                                                       Provider<ConversationListPresenter> conversationListPresenterProvider,
                                                       Provider<NewMessagePresenter> newMessagePresenterProvider,
                                                       Provider<CueWordsPresenter> cueWordsPresenterProvider,
                                                       Provider<SpecialRecommendPresenter> specialRecommendPresenterProvider,
                                                       Provider<DiscoverListPresenter> discoverListPresenterProvider,
                                                       Provider<MentorQuestionListPresenter> questionListPresenterProvider) {
        return new MainFragment_MembersInjector(bannerPresenterProvider, teacherListPresenterProvider,
                cancelSignUpPresenterProvider, taskListPresenterProvider, specialAddBrowserPresenterProvider,
                dataManagerProvider, conversationListPresenterProvider, newMessagePresenterProvider,
                cueWordsPresenterProvider, specialRecommendPresenterProvider, discoverListPresenterProvider,
                questionListPresenterProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bannerPresenter = bannerPresenterProvider.get();
        instance.teacherListPresenter = teacherListPresenterProvider.get();
        instance.cancelSignUpPresenter = cancelSignUpPresenterProvider.get();
        instance.taskListPresenter = taskListPresenterProvider.get();
        instance.specialAddBrowserPresenter = specialAddBrowserPresenterProvider.get();
        instance.dataManager = dataManagerProvider.get();
        instance.conversationListPresenter = conversationListPresenterProvider.get();
        instance.newMessagePresenter = newMessagePresenterProvider.get();
        instance.cueWordsPresenter = cueWordsPresenterProvider.get();
        instance.specialRecommendPresenter = specialRecommendPresenterProvider.get();
        instance.discoverListPresenter = discoverListPresenterProvider.get();
        instance.questionListPresenter = questionListPresenterProvider.get();
    }
}
