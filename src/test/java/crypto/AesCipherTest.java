package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password the login screens keep in the user cache is stored encrypted and reads back whole. */
@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {

    @Test
    public void encryptedTextDecryptsToTheOriginalAndGarbageToNothing() {
        String password = "user1234密码";
        String stored = AesCipher.encrypt(password);
        assertNotEquals(password, stored);
        assertEquals(password, AesCipher.decrypt(stored));
        assertEquals("", AesCipher.decrypt("bm90IGVuY3J5cHRlZA=="));
    }
}
