// Stand-in for the youth Banner library's OnBannerListener: told which page (0-based, in the order
// of setImages) the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
