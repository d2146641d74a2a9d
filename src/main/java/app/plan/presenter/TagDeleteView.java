/*
 * Callback that receives the request map and position after a tag delete succeeds.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;

import java.util.Map;

public interface TagDeleteView extends MvpView {
    public void deleteTagsSuccess(Map<String, String> map, int position);
}
