/*
 * Declares the callback that delivers a BatGetObjInfo result to the forwarding list view.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.BatGetObjInfo;

public interface ForwardMessageListMvpView extends MvpView {

    void forwadMessageListMvpView(BatGetObjInfo getObjInfo);
}
