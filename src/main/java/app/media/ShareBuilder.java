/*
 * Builds an ACTION_SEND intent from values gathered by the nested ShareTextBuilder and launches it
 * through the system chooser. Calls run in order: set options on the builder, call build(), then
 * call share(). The builder's MIME type defaults to MimeTypes.MIME_TEXT when setContentType is not
 * called.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares content through the system chooser: a builder collects the type, text and chooser
 * title, and share() starts the ACTION_SEND chooser.
 */
public class ShareBuilder {

    private final Activity activity;
    private final String contentType;
    private final String textContent;
    private final String title;

    /**
     * Copies the builder's fields once, so later changes to the builder do not affect an already
     * built ShareBuilder.
     */
    private ShareBuilder(ShareTextBuilder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.textContent = builder.textContent;
        this.title = builder.title;
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(contentType);
        send.putExtra(Intent.EXTRA_TEXT, textContent);
        // Wrapping in a chooser shows the app picker each time, titled with the title value. Unset
        // text or title stay null.
        activity.startActivity(Intent.createChooser(send, title));
    }

    public static class ShareTextBuilder {
        private final Activity activity;
        /**
         * Preset so plain text sharing works without setting a type.
         */
        private String contentType = MimeTypes.MIME_TEXT;
        private String textContent;
        private String title;

        public ShareTextBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareTextBuilder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public ShareTextBuilder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public ShareTextBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareBuilder build() {
            return new ShareBuilder(this);
        }
    }
}
