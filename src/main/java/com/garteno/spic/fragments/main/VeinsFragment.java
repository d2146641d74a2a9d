package com.garteno.spic.fragments.main;

import com.garteno.spic.AppConstants;

/**
 * The Content tab (资讯/人脉): the H5 address-book page of the contacts and chat groups. Its links
 * (group page, join requests, chats) open native screens through NativeLinkWebViewClient, and
 * MainActivity reloads it on VeinsFragmentRefresh, posted after a friend or group request is
 * handled.
 */
public class VeinsFragment extends MainWebFragment {
    public static final String TAG = "VeinsFragment";

    @Override
    protected String getPageUrl() {
        return AppConstants.HTML_BASE_URL + "addressBook/html/index.html";
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }
}
