/*
 * Callback that receives the DiscoverAddAdmire result of an admire request.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.DiscoverAddAdmire;

/**
 * 类描述：点赞View
 */

public interface AdmireView extends MvpView{
    void successAdmire(DiscoverAddAdmire discoverAddAdmire);
}
