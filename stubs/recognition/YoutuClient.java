// Stand-in for the Tencent Youtu ID-card OCR client: sends nothing off this machine and never
// recognises anything. recognizeIdCard answers a JSON object whose non-zero "errorcode" (with an
// "errormsg") says why there is no result, worked out from the arguments alone.
package recognition;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutuClient {

    /** The image is missing or has no pixels. */
    public static final int ERROR_NO_IMAGE = -1;
    /** The image was recycled before it was handed over. */
    public static final int ERROR_IMAGE_RECYCLED = -2;
    /** card_type is neither 0 (front) nor 1 (back). */
    public static final int ERROR_BAD_CARD_TYPE = -3;
    /** The client was built without an app id or secret id. */
    public static final int ERROR_NO_CREDENTIALS = -4;
    /** Everything was in order, but recognition is not available in this build. */
    public static final int ERROR_UNAVAILABLE = -5;

    private final String appId;
    private final String secretId;
    private final String secretKey;
    private final String endpoint;

    public YoutuClient(String appId, String secretId, String secretKey, String endpoint) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.endpoint = endpoint;
    }

    public JSONObject recognizeIdCard(Bitmap image, int cardType) throws JSONException {
        int code;
        String message;
        if (image == null) {
            code = ERROR_NO_IMAGE;
            message = "no image to recognise";
        } else if (image.isRecycled()) {
            code = ERROR_IMAGE_RECYCLED;
            message = "the image has been recycled";
        } else if (image.getWidth() <= 0 || image.getHeight() <= 0) {
            code = ERROR_NO_IMAGE;
            message = "the image has no pixels";
        } else if (cardType != 0 && cardType != 1) {
            code = ERROR_BAD_CARD_TYPE;
            message = "card_type must be 0 (front) or 1 (back), was " + cardType;
        } else if (isEmpty(appId) || isEmpty(secretId)) {
            code = ERROR_NO_CREDENTIALS;
            message = "missing app id or secret id";
        } else {
            code = ERROR_UNAVAILABLE;
            message = "ID-card recognition is not available in this build; nothing was sent";
        }
        JSONObject result = new JSONObject();
        result.put("errorcode", code);
        result.put("errormsg", message);
        result.put("card_type", cardType);
        return result;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
