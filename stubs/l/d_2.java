// Stand-in for the version-check/download library's data holder (obfuscated name kept as the
// code uses it): what a download mission is about, here the URL to fetch.
package l;

public class d_2 {

    private String downloadUrl;

    public static d_2 a() {
        return new d_2();
    }

    /** Sets the URL of the file to download. */
    public d_2 a(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
