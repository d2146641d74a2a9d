/*
 * ApplyDeletePresenter and ProjectDeletePresenter both report their delete Response through
 * deleteRespose.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

/**
 * DeleteView
 *
 * 删除
 */
public interface DeleteView extends MvpView {
    void deleteRespose(Response response);

}
