/*
 * Presenter that posts one course comment. loadAddCourseComment gives the map to
 * addDiscoverComment, sets the view and a loading flag on the request, and runs it through
 * RequestExecutor. On success the IdBean goes to commentSuccess. The subscription that comes back
 * is kept so that detachView can unsubscribe it.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.IdBean;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * Posts a course comment alone; CourseCommentPresenter.loadAddCourseComment makes the same
 * addDiscoverComment call.
 */
public class AddCourseCommentPresenter extends BasePresenter<AddCourseCommentView> {
    /**
     * The repository is the only source of the comment observable.
     */
    private final DataRepository repository;

    @javax.inject.Inject
    public AddCourseCommentPresenter(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AddCourseCommentView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The field is still null if no comment was ever posted, hence the check.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private Subscription subscription;

    /**
     * The map goes to the repository as it is, without any keys being added here.
     */
    public void loadAddCourseComment(Map<String, String> map) {
        checkViewAttached();
        // Any earlier post's subscription is handed to CountdownUtils before the field is
        // reassigned at the end of this method.
        CountdownUtils.unsubscribe(subscription);
        Observable<IdBean> discoverCommentModelList = repository.addDiscoverComment(map);
        Request2.ApiRequest<IdBean> request = new Request2.ApiRequest<IdBean>(discoverCommentModelList, new ResponseCallback<IdBean>() {
            @Override
            public void onSuc(IdBean bean) {
                getMvpView().commentSuccess(bean);
            }
        });
        // The view and the loading flag are put on the request before it reaches execute.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
