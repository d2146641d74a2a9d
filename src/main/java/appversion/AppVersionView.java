/*
 * Callback the presenter uses to pass the fetched app version result to the screen.
 */
package appversion;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.SysGetAppVersion;

public interface AppVersionView extends MvpView {

    public abstract void responseAppVersion(SysGetAppVersion sysGetAppVersion);

}
