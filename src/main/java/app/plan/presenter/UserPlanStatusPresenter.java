/*
 * Fetches the user's plan status for a request map and passes it to the UserPlanStatusView. Before
 * the view sees the result, the success callback copies the request's "tagId" onto the first plan
 * item. The repository receives the view directly, and the Subscription is kept so that detachView
 * can unsubscribe it.
 */
package app.plan.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.PlanGetUserMyPlanStatu;
import com.garteno.spic.unity.plan.PlanListItem;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

@ApplicationScope
public class UserPlanStatusPresenter extends BasePresenter<UserPlanStatusView> {

    private final DataRepository dataManager;

    @Inject
    public UserPlanStatusPresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * Holds only the most recent request's subscription; null until the first call.
     */
    private Subscription subscription;

    @Override
    public void attachView(UserPlanStatusView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();     //解除绑定
    }


    /**
     * The map is final because the callback reads "tagId" from it after the reply.
     */
    public void getUserMyPlanStatu(final Map<String, String> map) {
        checkViewAttached();
        // The previous subscription goes to CountdownUtils before being replaced.
        CountdownUtils.unsubscribe(subscription);
        // The view is passed to the repository here, not set on the request.
        ApiRequest<PlanGetUserMyPlanStatu> request = dataManager.getUserMyPlanStatu(map, getMvpView());
        request.setCallback(new ResponseCallback<PlanGetUserMyPlanStatu>() {
            @Override
            public void onSuc(PlanGetUserMyPlanStatu planGetUserMyPlanStatu) {
                // Only item 0 gets the tag: with tagId "7" and three items, item 0 becomes "7" and
                // items 1 and 2 stay unchanged. The size check leaves an empty list untouched.
                List<PlanListItem> planList = planGetUserMyPlanStatu.getPlanList();
                //第一项记下请求的tagId
                if (planList.size() > 0)
                    planList.get(0).setTagId(map.get("tagId"));
                // The view is notified after the tagging, so it sees the updated first item.
                getMvpView().planUserMyPlanStatuResponse(planGetUserMyPlanStatu);
            }
        });
        subscription = RequestExecutor.execute(request);
    }
}
