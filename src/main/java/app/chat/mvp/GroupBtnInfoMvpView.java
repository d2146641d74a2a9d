/*
 * Receives the GetGroupGetGroupBtnInfo that GroupBtnInfoPresenter loads for a group.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.GetGroupGetGroupBtnInfo;

public interface GroupBtnInfoMvpView extends MvpView {
    void getGroupBtnInfoMvpView(GetGroupGetGroupBtnInfo info);

}
