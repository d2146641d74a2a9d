/*
 * Receives the SysGetTagListByPidModel that TagsListPresenter loads from given parameters.
 */
package app.common;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.sys.SysGetTagListByPidModel;

public interface TagsListMvpView extends MvpView {
    void showAllTagsList(SysGetTagListByPidModel model);
}
