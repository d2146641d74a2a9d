/*
 * Sends a new tag to the server through DataRepository.addTags and gives the view a tag model
 * built from the submitted fields plus the id the server returns. Each addTags call first clears
 * any earlier request, then stores the new request's subscription in the shared field. detachView
 * unsubscribes that field, so the presenter tracks at most one tag request at a time.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.unity.sys.SysAddTags;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

@ApplicationScope
public class AddTagsPresenter extends BasePresenter<TagAddView> {
    private Subscription subscription;
    private DataRepository dataSource;

    @Inject
    public AddTagsPresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(TagAddView tagAddView) {
        super.attachView(tagAddView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }
    }

    /**
     * position is not part of the request; it is carried unchanged into the success callback so
     * the view can place the new tag, e.g. addTags(map, 3) ends in addTagSuccess(tag, 3).
     */
    public void addTags(final Map<String, String> tagMap, final int position) {
        cancelPendingRequest();
        CountdownUtils.unsubscribe(subscription);

        Request2.ApiRequest request = this.dataSource.addTags(tagMap);
        request.setCallback(new ResponseCallback<SysAddTags>() {
            @Override
            public void onSuc(SysAddTags sysAddTags) {
                // Rebuild the tag from the submitted fields and attach the id returned by the server
                Gson gson = new Gson();
                // The map is serialized to a JSON object and parsed back as a TagListBean, so only
                // keys that match bean field names fill fields and Gson skips the rest;
                // {"name":"work"} sets name only if the bean has a field of that name.
                TaskTagsModel.TagListBean taskTagsModel = gson.fromJson(gson.toJson(tagMap), TaskTagsModel.TagListBean.class);
                taskTagsModel.setId(sysAddTags.getId());
                getView().addTagSuccess(taskTagsModel, position);
            }
        });
        request.setBaseMvpView(getView());
        // Storing the new subscription is what lets detachView and the next addTags call cancel
        // this request.
        this.subscription = RequestExecutor.execute(request);
    }
}
