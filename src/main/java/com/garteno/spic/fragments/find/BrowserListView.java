/*
 * Contract through which a presenter hands one loaded page of the browsing list to its view.
 */
package com.garteno.spic.fragments.find;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;

public interface BrowserListView extends MvpView {
    void showBrowserList(DiscoverGetDiscoverListModel discoverGetClassList);
}
