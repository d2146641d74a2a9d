/*
 * Constant MIME type strings: plain text, wildcard image, audio and video, and any type, kept only
 * at source level.
 */
package app.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Mime types
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MimeTypes {
    String MIME_TEXT = "text/plain";
    String MIME_IMAGE = "image/*";
    String MIME_AUDIO = "audio/*";
    String MIME_VIDEO = "video/*";
    String MIME_ANY = "*/*";
}
