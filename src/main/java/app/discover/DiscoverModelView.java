/*
 * Callback that gives the view a single ClassListBean instead of the whole
 * DiscoverGetDiscoverListModel.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;

public interface DiscoverModelView extends MvpView{
    void showDiscoverGetModel(DiscoverGetDiscoverListModel.ClassListBean discoverCommentModels);
}
