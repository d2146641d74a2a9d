// Stand-in for the version-check/download library's notification settings (obfuscated name
// kept as the code uses it): how the progress notification of a download mission looks.
package l;

public class b_2 {

    boolean ring;
    int icon;
    String ticker;
    String title;
    String content;

    public static b_2 a() {
        return new b_2();
    }

    /** Whether the notification may sound when it first appears. */
    public b_2 a(boolean ring) {
        this.ring = ring;
        return this;
    }

    /** Small icon resource; 0 falls back to the system download icon. */
    public b_2 a(int icon) {
        this.icon = icon;
        return this;
    }

    public b_2 b(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public b_2 a(String title) {
        this.title = title;
        return this;
    }

    /** Content text; the progress in percent is shown after it. */
    public b_2 c(String content) {
        this.content = content;
        return this;
    }
}
