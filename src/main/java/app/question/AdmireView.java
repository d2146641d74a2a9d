/*
 * Receives the like result together with the request params, including the userId that the
 * presenter added.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.DiscoverAddAdmire;

import java.util.Map;

/**
 * 功能：发现赞
 */

public interface AdmireView extends MvpView{

    void successAdmire(DiscoverAddAdmire discoverAddAdmireModel, Map<String,String> params);
}
