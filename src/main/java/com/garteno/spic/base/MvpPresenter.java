/*
 * Presenter contract: attachView binds a view, and detachView releases it.
 */
package com.garteno.spic.base;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V mvpView);

    void detachView();

}
