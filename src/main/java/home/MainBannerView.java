/*
 * Callback contract for showing carousel data, which may arrive from cache and then from the
 * network.
 */
package home;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.IndexgetCarouselsModel;

public interface MainBannerView extends MvpView {
    /**
     * 设置banner顶部轮播图
     * @param imageUrls
     */
    void showMainBanner(IndexgetCarouselsModel imageUrls);
}
