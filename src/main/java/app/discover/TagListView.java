/*
 * View contract that TagListPresenter calls with each loaded tag list.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.TagListWithDisCountModel;

public interface TagListView extends MvpView {

    void showTag(TagListWithDisCountModel taskTagsModel);

}
