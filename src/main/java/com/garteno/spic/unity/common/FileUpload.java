/*
 * Carries a local file path together with the URL used for display. Each is set separately through
 * its own setter.
 */
package com.garteno.spic.unity.common;

public class FileUpload {

    private String filePath;

    private String showUrl;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }
    public String getShowUrl() {
        return showUrl;
    }

    /**
     * For the convenience of printing logs
     */
    @Override
    public String toString() {
        // Only showUrl goes into the text, so a logged upload never shows its local filePath; a
        // showUrl that was never set prints as 'null'.
        return "FileUpload{" +
                "showUrl = '" + showUrl + '\'' +
                '}';
    }
}
