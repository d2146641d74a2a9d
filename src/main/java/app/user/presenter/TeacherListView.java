/*
 * Receives teacher list pages from TeacherListPresenter, twice per load when type 0 finds a cached
 * copy: once from cache and once from the network.
 */
package app.user.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;

public interface TeacherListView extends MvpView {

    /**
     * 获取教师列表
     */
    void showTeacher(UserGetMentorListByTypeAndPageModel models);


}
