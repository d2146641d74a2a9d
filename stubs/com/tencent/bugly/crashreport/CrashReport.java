// Stand-in for Tencent Bugly's CrashReport: records nothing off this machine. Only the
// UserStrategy settings holder is used by the app; it keeps what it is given.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private CrashReport() {
    }

    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private long appReportDelay;
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppReportDelay(long appReportDelay) {
            this.appReportDelay = appReportDelay;
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public long getAppReportDelay() {
            return appReportDelay;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }
    }
}
