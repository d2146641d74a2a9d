// Stand-in for AllenVersionChecker, the version-check/download library's entry point:
// getInstance() is the shared instance, downloadOnly(data) starts building a download mission for
// the URL in data.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** A download mission for data's URL; nothing happens until excuteMission is called. */
    public DownloadBuilder downloadOnly(UIData data) {
        return new DownloadBuilder(data);
    }
}
