package share;

import android.content.Context;
import android.util.Log;

import com.mob.MobSDK;

/**
 * One-key share builder: collects what to share (title, text, image, links, platform) and
 * show(context) hands it to the share service. The share service here is the MobSDK stand-in,
 * which sends nothing off this machine, so show() reports the share as not sent and returns.
 */
public class BrowsePresenter {
    private static final String TAG = "BrowsePresenter";

    private boolean verbose = true;
    private String platform;
    private AnswerListView theme = AnswerListView.CLASSIC;
    private String title;
    private String titleUrl;
    private String text;
    private String imagePath;
    private String imageUrl;
    private String filePath;
    private String url;

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTheme(AnswerListView theme) {
        this.theme = theme;
    }

    /** Keeps the defaults: verbose on, classic theme. */
    public void applyDefaults() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Hands the share to the share service. MobSDK must have been initialised; the stand-in has
     * no way to deliver a share, so it is reported as not sent either way.
     */
    public void show(Context context) {
        if (MobSDK.getContext() == null) {
            Log.w(TAG, "share not sent: MobSDK.init was not called");
            return;
        }
        Log.i(TAG, "share not sent (no share service on this machine): platform=" + platform
                + " title=" + title + " url=" + (url != null ? url : titleUrl));
    }
}
