// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMPushConfigs: the logged-in user's
// offline-push settings (nothing is ever pushed here).
package com.hyphenate.chat;

/**
 * Holds only the display nickname and the no-disturb hours; turning no-disturb off resets both
 * hours to -1.
 */
public class EMPushConfigs {
    private String displayNickname = "";
    private boolean noDisturbOn;
    private int noDisturbStartHour = -1;
    private int noDisturbEndHour = -1;

    public String getDisplayNickname() {
        return displayNickname;
    }

    void setDisplayNickname(String displayNickname) {
        this.displayNickname = displayNickname;
    }

    public boolean isNoDisturbOn() {
        return noDisturbOn;
    }

    public int getNoDisturbStartHour() {
        return noDisturbStartHour;
    }

    public int getNoDisturbEndHour() {
        return noDisturbEndHour;
    }

    void setNoDisturb(boolean on, int startHour, int endHour) {
        this.noDisturbOn = on;
        this.noDisturbStartHour = on ? startHour : -1;
        this.noDisturbEndHour = on ? endHour : -1;
    }
}
