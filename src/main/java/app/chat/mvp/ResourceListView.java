/*
 * Callback that receives a page of file resources from ResourceListPresenter.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.ResourceList;

public interface ResourceListView extends MvpView{

    /**返回文件列表*/
    void respResourceListMvpView(ResourceList resultObj);

}
