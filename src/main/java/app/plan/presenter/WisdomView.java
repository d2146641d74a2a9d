/*
 * Callback that receives the loaded WisdomBean.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.WisdomBean;

public interface WisdomView extends MvpView {
    public void getWisdom(WisdomBean wisdomBean);
}
