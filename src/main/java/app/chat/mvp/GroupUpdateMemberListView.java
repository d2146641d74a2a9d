/*
 * Contract through which GroupUpdateAdminPresenter2 delivers the full BatGetObjInfo result.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.BatGetObjInfo;

public interface GroupUpdateMemberListView extends MvpView{
    void groupUpdateMemberListMvpView(BatGetObjInfo batGetObjInfo);
}
