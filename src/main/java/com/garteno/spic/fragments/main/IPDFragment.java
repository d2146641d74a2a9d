package com.garteno.spic.fragments.main;

import com.garteno.spic.AppConstants;

/**
 * The centre IPD tab: the H5 individual development plan, the idp/html pages MineFragment and
 * MessageListActivity open in a WebActivity.
 */
public class IPDFragment extends MainWebFragment {
    public static final String TAG = "IPDFragment";

    @Override
    protected String getPageUrl() {
        return AppConstants.HTML_BASE_URL + "idp/html/index.html";
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }
}
