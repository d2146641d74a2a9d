package app.error;

import android.util.Base64;

/**
 * Bytes to text: Base64 without line breaks.
 */
public class ByteArrayEncoder {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
