/*
 * Page loading states: in progress, then success or failure.
 */
package state;

/**
 * 页面加载状态
 */
public enum LoadState {
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAIL
}
