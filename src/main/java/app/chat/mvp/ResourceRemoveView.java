/*
 * Callback that receives the id of a successfully removed file resource.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;

public interface ResourceRemoveView extends MvpView{

    /**删除文件成功*/
    void respResourceRemoveMvpView(String resultObj);

}
