/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, using a key and IV fixed in
 * constants. Ciphertext bytes become text through ByteArrayEncoder and turn back into bytes
 * through StringToBytesDecoder. Both methods catch every exception, print it and return an empty
 * string.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.error.ByteArrayEncoder;
import app.error.StringToBytesDecoder;

public class AesCipher {

    /**
     * getBytes() on the IV and key uses the platform charset. The IV must come out as exactly 16
     * bytes and the key as 16, 24 or 32 bytes, or init throws and the method returns empty.
     */
    public final static String IV = "YOUR_AES_IV_16BY";
    public final static String CHARSET = "UTF-8";

    private static final String PASSWORD ="YOUR_PASSWORD";
    private static final String KEY ="YOUR_AES_KEY_16B";

    /**
     * 编码
     *
     * @param content 需要加密的内容
     */
    public static String encrypt(String content) {
        try {
            IvParameterSpec zeroIv = new IvParameterSpec(IV.getBytes());
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, zeroIv);
            // A null content throws here and is caught, giving an empty result.
            byte[] encryptedData = cipher.doFinal(content.getBytes(CHARSET));
            return new ByteArrayEncoder().encode(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解码
     *
     * @param content 需要解密的内容
     */
    public static String decrypt(String content) {
        try {
            byte[] encrypt = new StringToBytesDecoder().decode(content);
            IvParameterSpec zeroIv = new IvParameterSpec(IV.getBytes());
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, zeroIv);
            byte[] decryptedData = cipher.doFinal(encrypt);
            // Decrypting the ciphertext of empty text also returns empty, so the result alone
            // cannot tell that case apart from a failure.
            return new String(decryptedData, CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
