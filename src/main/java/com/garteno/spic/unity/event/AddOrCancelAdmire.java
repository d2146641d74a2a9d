/*
 * Event pairing a direction, adding or cancelling a like, with the DiscoverAddAdmire response that
 * describes the like state afterwards.
 */
package com.garteno.spic.unity.event;

import com.garteno.spic.unity.find.DiscoverAddAdmire;

public class AddOrCancelAdmire {
    private boolean isAddAdmire;//true,添加点赞，false,取消点赞

    public boolean isAddAdmire() {
        return isAddAdmire;
    }

    public void setAddAdmire(boolean addAdmire) {
        isAddAdmire = addAdmire;
    }

    public DiscoverAddAdmire getDiscoverAddAdmire() {
        return discoverAddAdmire;
    }

    public void setDiscoverAddAdmire(DiscoverAddAdmire discoverAddAdmire) {
        this.discoverAddAdmire = discoverAddAdmire;
    }

    /**
     * Null until setDiscoverAddAdmire is called, so getDiscoverAddAdmire can return null to a
     * receiver.
     */
    private DiscoverAddAdmire discoverAddAdmire;
}
