/*
 * Callback receiving a TaskTagsModel.TagListBean together with an int type.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.TaskTagsModel;

public interface TagAddView extends MvpView{

    void addTagSuccess(TaskTagsModel.TagListBean data, int type);

}
