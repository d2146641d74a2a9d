package com.garteno.spic.base;

/**
 * What every screen shows on behalf of its presenter: the loading state and an error message.
 */
public interface MvpView {

    void showProgress(boolean active, boolean pullToRefresh);

    void showError(String message);
}
