/*
 * Callback the presenter calls with the server's reply to an edit.
 */
package app.account;

import com.garteno.spic.base.MvpView;

public interface EditMessageView extends MvpView{

    void editRespose(Object data);
}
