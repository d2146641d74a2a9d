package app.error;

import android.util.Base64;

/**
 * Text to bytes: the reverse of ByteArrayEncoder (Base64; line breaks are tolerated).
 */
public class StringToBytesDecoder {

    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
