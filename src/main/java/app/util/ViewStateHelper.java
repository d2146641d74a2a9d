/*
 * Switches a screen between content, loading and failure views from a LoadState value.
 */
package app.util;

import android.view.View;

import state.LoadState;

public class ViewStateHelper {

    /**
     * 设置页面加载状态
     *
     * @param contentView 加载成功时显示的view
     * @param loadingView 加载中显示的view
     * @param failView    加载失败时显示的view
     * @param loadState   当前的加载状态
     */
    public static void applyLoadState(View contentView,
            View loadingView,
            View failView,
            LoadState loadState) {
        // A null loadState throws NullPointerException at this switch, and any enum value not
        // listed leaves all three views unchanged.
        switch (loadState) {
            // Each handled case makes exactly one view VISIBLE and sets the other two to GONE.
            case LOADING:
                contentView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                failView.setVisibility(View.GONE);
                break;
            case LOAD_SUCCESS:
                contentView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                failView.setVisibility(View.GONE);
                break;
            case LOAD_FAIL:
                contentView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                failView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
