/*
 * Presenter behind one comment screen that runs two independent requests. loadCourseCommentTags
 * fetches the list through getCourseComments and sends it to showCourseCommentList.
 * loadAddCourseComment posts through addDiscoverComment and sends the IdBean to commentSuccess.
 * Each request has its own subscription, so posting a comment does not replace a list fetch that
 * is still in flight, and repeating either call replaces only its own handle. detachView
 * unsubscribes both handles.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.CourseCommentListBean;
import com.garteno.spic.unity.find.IdBean;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * Lists course comments and posts a comment, each request holding its own subscription field.
 */
public class CourseCommentPresenter extends BasePresenter<CourseCommentView> {
    /**
     * This one repository serves both the list request and the post request.
     */
    private final DataRepository repository;

    @javax.inject.Inject
    public CourseCommentPresenter(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(CourseCommentView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        // The base detach runs first, and then each handle is unsubscribed on its own.
        super.detachView();
        // Null until the matching load method has run.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (addCommentSubscription != null) {
            addCommentSubscription.unsubscribe();
        }
    }

    /**
     * Held by the comment list request; starting it again passes the previous one to CountdownUtils,
     * then overwrites it.
     */
    private Subscription subscription;

    /**
     * This handle belongs to the comment post only; loadAddCourseComment swaps it and detachView
     * releases it.
     */
    private Subscription addCommentSubscription;

    /* 获取课程评论列表 */
    public void loadCourseCommentTags(Map<String, String> map) {
        // The attachment check happens before any repository call is made.
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<CourseCommentListBean> courseCommentList = repository.getCourseComments(map);
        // On success the whole CourseCommentListBean goes to the view without being unpacked.
        Request2.ApiRequest<CourseCommentListBean> request1 = new Request2.ApiRequest<CourseCommentListBean>(courseCommentList, new ResponseCallback<CourseCommentListBean>() {
            @Override
            public void onSuc(CourseCommentListBean courseCommentListBean) {
                getMvpView().showCourseCommentList(courseCommentListBean);
            }
        });
        // Both methods set the view and the loading flag the same way before execute.
        request1.setBaseMvpView(getMvpView());
        request1.setShowLoading(true);
        subscription = RequestExecutor.execute(request1);
    }
    /* 评论 */
    public void loadAddCourseComment(Map<String, String> map) {
        checkViewAttached();
        // Only addCommentSubscription is handed over here, so a pending list request is left
        // alone.
        CountdownUtils.unsubscribe(addCommentSubscription);
        // Posting uses addDiscoverComment, the same call AddCourseCommentPresenter makes.
        Observable<IdBean> courseCommentList = repository.addDiscoverComment(map);
        Request2.ApiRequest<IdBean> request1 = new Request2.ApiRequest<IdBean>(courseCommentList, new ResponseCallback<IdBean>() {
            @Override
            public void onSuc(IdBean idBean) {
                getMvpView().commentSuccess(idBean);
            }
        });
        request1.setBaseMvpView(getMvpView());
        request1.setShowLoading(true);
        // The new post handle replaces the old one, which was already passed to CountdownUtils
        // above.
        addCommentSubscription = RequestExecutor.execute(request1);
    }

}
