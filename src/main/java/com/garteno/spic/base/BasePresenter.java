package com.garteno.spic.base;

import com.google.gson.Gson;

import cache.CacheManager;

/**
 * Holds the attached view, and the cache and Gson that list presenters keep their last answer
 * with.
 */
public class BasePresenter<T extends MvpView> implements MvpPresenter<T> {

    private T mvpView;
    protected CacheManager cache;
    protected CacheManager cacheManager;
    protected Gson gson;

    @Override
    public void attachView(T mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public T getMvpView() {
        return mvpView;
    }

    public T getView() {
        return mvpView;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    /**
     * Each presenter keeps and cancels its own request subscription; the base tracks none, so
     * there is nothing more to cancel here.
     */
    protected void clearSubscriptions() {
    }

    protected void cancelPending() {
        clearSubscriptions();
    }

    protected void cancelPendingRequest() {
        clearSubscriptions();
    }

    protected void clearRequests() {
        clearSubscriptions();
    }

    protected void unsubscribeAll() {
        clearSubscriptions();
    }

    /** The key a presenter's cached answer is kept under, apart per presenter class. */
    protected String cacheKey(String name) {
        return getClass().getSimpleName() + "_" + name;
    }

    protected String buildCacheKey(String name) {
        return cacheKey(name);
    }

    protected String getCacheKey(String name) {
        return cacheKey(name);
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }
}
