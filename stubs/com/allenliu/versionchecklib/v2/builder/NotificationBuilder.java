// Stand-in for AllenVersionChecker's NotificationBuilder: how the progress notification of a
// download mission looks.
package com.allenliu.versionchecklib.v2.builder;

public class NotificationBuilder {

    boolean ring;
    int icon;
    String ticker;
    String title;
    String content;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    /** Whether the notification may sound when it first appears. */
    public NotificationBuilder setRingtone(boolean ring) {
        this.ring = ring;
        return this;
    }

    /** Small icon resource; 0 falls back to the system download icon. */
    public NotificationBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationBuilder setContentTitle(String title) {
        this.title = title;
        return this;
    }

    /** Content text; the progress in percent is shown after it. */
    public NotificationBuilder setContentText(String content) {
        this.content = content;
        return this;
    }
}
