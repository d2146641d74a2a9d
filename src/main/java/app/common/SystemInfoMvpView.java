/*
 * PhoneInfoPresenter calls responseConfigParams once its device report succeeds.
 */
package app.common;

import com.garteno.spic.base.MvpView;

public interface SystemInfoMvpView extends MvpView {
    void responseInstallPhone();

    void responseErrorLog();

    void responseConfigParams();
}
