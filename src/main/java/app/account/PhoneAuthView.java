/*
 * Callback for the phone code request, which reports success as a boolean.
 */
package app.account;

import com.garteno.spic.base.MvpView;

public interface PhoneAuthView extends MvpView {
    void getPhoneAuthRespose(boolean result);
}
