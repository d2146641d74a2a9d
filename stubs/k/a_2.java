// Stand-in for an unidentified version-check/download library's entry point (obfuscated name
// kept as the code uses it): a() is the shared instance, a(data) starts building a download
// mission for the URL in data.
package k;

import l.d_2;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    /** A download mission for data's URL; nothing happens until excuteMission is called. */
    public l.a_2 a(d_2 data) {
        return new l.a_2(data);
    }
}
