/*
 * Holds the answer of the app version check as text fields, each stored and returned as given,
 * with null for any field never set.
 */
package com.garteno.spic.unity.common;

/**
 * Latest app version: status "1" when a newer version exists, forced "1" when it must be installed.
 */
public class SysGetAppVersion {

    /**
     * Text, not a number, so comparing versions needs parsing by the caller; this class does no
     * ordering.
     */
    private String version;
    private String status;
    /**
     * Kept as a string, so a caller tests it against text, not as a boolean.
     */
    private String forced;
    private String remark;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getForced() {
        return forced;
    }

    public void setForced(String forced) {
        this.forced = forced;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
