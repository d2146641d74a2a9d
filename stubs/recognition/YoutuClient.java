// Stand-in for the Tencent Youtu ID-card OCR client: sends nothing off this machine. recognizeIdCard
// reads the card from what the picture holds: the QR code printed on it, carrying the card's fields
// as a JSON object (front: name, sex, nation, birth, address, id; back: valid_date), read with zxing.
// It answers those fields with "errorcode" 0, else a JSON object whose non-zero "errorcode" (with an
// "errormsg") says why there is no result.
package recognition;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.json.JSONArray;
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
    /** No card could be read in the picture (no QR code with the side's fields). */
    public static final int ERROR_NO_CARD = -5;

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
            JSONObject card = read(image);
            if (card != null && (cardType == 0 ? card.has("name") && card.has("id") : card.has("valid_date"))) {
                card.put("errorcode", 0);
                card.put("errormsg", "OK");
                card.put("card_type", cardType);
                if (card.has("name")) {
                    JSONArray confidence = new JSONArray();
                    for (int i = 0; i < card.getString("name").length(); i++) confidence.put(100);
                    card.put("name_confidence_all", confidence);
                }
                return card;
            }
            code = ERROR_NO_CARD;
            message = "no " + (cardType == 0 ? "front" : "back") + " of an ID card found in the picture";
        }
        JSONObject result = new JSONObject();
        result.put("errorcode", code);
        result.put("errormsg", message);
        result.put("card_type", cardType);
        return result;
    }

    /** The JSON object the picture's QR code carries, or null. */
    private static JSONObject read(Bitmap image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            return new JSONObject(text);
        } catch (Exception notACard) {
            return null;
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
