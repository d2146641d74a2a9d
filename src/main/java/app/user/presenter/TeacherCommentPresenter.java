/*
 * Loads mentor comment lists for two parts of a screen. Both load methods add the cached user id
 * to the caller's map, call the same DataRepository.getMentorComments, and run it as a
 * loading-indicator request against the attached view. They differ only in which subscription
 * field they use and which view method receives the UserGetMentorCommentsModel. Keeping two
 * subscriptions lets both lists load at once, and detachView unsubscribes both.
 */
package app.user.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.main.UserGetMentorCommentsModel;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * 获取教师评论列表
 */

public class TeacherCommentPresenter extends BasePresenter<TeacherCommentView> {
    /**
     * mentorSubscription belongs to loadTeacherCommentListMentor and teacherSubscription to
     * loadTeacherCommentList; reloading one list releases only its own field.
     */
    private Subscription mentorSubscription, teacherSubscription;
    private final DataRepository dataManager;


    @Inject
    public TeacherCommentPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TeacherCommentView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mentorSubscription != null) mentorSubscription.unsubscribe();
        if (teacherSubscription != null) teacherSubscription.unsubscribe();
    }


    /*
     *  数据处理 层
	*/

    /**
     * 获取导师评论列表
     */
    public void loadTeacherCommentListMentor(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(mentorSubscription);
        // This changes the caller's map, replacing any userId already there with the cached user
        // id.
        params.put("userId", dataManager.getUserCache().getString("user_id"));
        Observable<UserGetMentorCommentsModel> observable = dataManager.getMentorComments(params);
        Request2.ApiRequest apiRequest = new Request2.ApiRequest<>(observable, new ResponseCallback<UserGetMentorCommentsModel>() {
            @Override
            public void onSuc(UserGetMentorCommentsModel model) {
                getMvpView().showTeacherCommentListMentor(model);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        mentorSubscription = RequestExecutor.execute(apiRequest);

    }

    /**
     * 获取教师其他评论列表
     */
    public void loadTeacherCommentList(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(teacherSubscription);
        // This is the same query as the mentor list, so any difference between the two lists comes
        // only from the other entries the caller puts in params.
        params.put("userId", dataManager.getUserCache().getString("user_id"));
        Observable<UserGetMentorCommentsModel> observable = dataManager.getMentorComments(params);
        Request2.ApiRequest apiRequest = new Request2.ApiRequest<>(observable, new ResponseCallback<UserGetMentorCommentsModel>() {
            @Override
            public void onSuc(UserGetMentorCommentsModel model) {
                getMvpView().showTeacherOtherCommentList(model);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        teacherSubscription = RequestExecutor.execute(apiRequest);
    }
}
