/*
 * Turns a Key into a filename-usable string by hashing it with SHA-256 and rendering the digest as
 * hexadecimal text, and remembers each result in a bounded least-recently-used map so repeated
 * requests skip the hashing. getKey is the only entry point: it looks the key up in keyCache,
 * computes the hash on a miss by letting the key write its own bytes into a digest, and stores the
 * result back. keyCache is the only state and is shared by every caller of one instance. Each read
 * and write of it happens under the map's own lock, while the hashing between them runs with no
 * lock held.
 */
package cache2;

import com.dodola.rocoo.Hack;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Given a cache key, returns a short string that can be used as a filename.
 */
class CacheKeyGenerator {
    /**
     * Maps each Key to its hex hash string, using the Key's equals and hashCode, so two equal keys
     * share one stored string. The constructor argument 1000 is the size limit. In Glide's
     * LruCache each entry counts as one by default, so up to 1000 mappings are kept. When a new
     * key arrives beyond that, the least recently used mapping is dropped, and that key is simply
     * hashed again the next time it is asked for.
     */
    private final LruCache<Key, String> keyCache = new LruCache<>(1000);

    /**
     * The constructor takes no arguments and does nothing with keyCache. The map is already built
     * by its field initializer before this body runs, so a new instance starts with an empty map
     * and can serve getKey straight away.
     */
    CacheKeyGenerator() {
        // Never runs; only keeps a reference to Hack in this class.
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
        if (Boolean.FALSE) System.out.println(Hack.class);
    }

    /**
     * Returns the SHA-256 hex string for key, taking it from keyCache when present and otherwise
     * computing it and storing it for later calls. The same key always yields the same string, as
     * long as the key's updateDiskCacheKey writes the same bytes each time. That stability is what
     * lets the result stand in for a filename across calls.
     */
    public String getKey(Key key) {
        String cacheKey;
        // The lookup locks on keyCache itself, and the put below does the same. Reads and writes
        // from different threads are therefore serialized on one monitor. The lock is released
        // before hashing, so a slow digest does not block other threads' lookups.
        synchronized (keyCache) {
            cacheKey = keyCache.get(key);
        }
        // A null result means the key is absent, either never seen or evicted. Because the lock
        // was released after the lookup, two threads missing on the same key can both reach this
        // branch and both compute the hash. Each then puts its own string. These are equal when
        // the key writes the same bytes, so the duplicate work does not change the returned value.
        if (cacheKey == null) {
            try {
                // A new MessageDigest is obtained on every miss rather than kept in a field. A
                // digest accumulates state between update and digest calls, and instances are not
                // meant to be shared across threads. Keeping one per call stops concurrent misses
                // from mixing their bytes into a single hash.
                MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
                // The key feeds its identifying bytes into mDigest. Whatever the Key
                // implementation writes here fully decides the resulting string. Two keys that
                // write identical bytes get the same name even if they are not equal, while each
                // stays a separate entry in keyCache.
                key.updateDiskCacheKey(mDigest);
                // digest() finishes the SHA-256 computation and returns 32 bytes. Rendering each
                // byte as two hex digits gives a 64-character string. For example, a digest whose
                // first byte is 0x0a would start with the characters 0a. The length is the same
                // for every key, however large the key's input was.
                cacheKey = Util.sha256BytesToHex(mDigest.digest());
            } catch (UnsupportedEncodingException e) {
                // Reached when updateDiskCacheKey cannot encode its text. The trace is printed and
                // cacheKey keeps its null value from the failed lookup. That null is then passed
                // to keyCache.put and returned to the caller.
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                // Reached only if the platform has no SHA-256 provider, which the Java platform
                // specification requires every implementation to supply. As with the encoding
                // failure, the trace is printed and cacheKey stays null for the put and return
                // that follow.
                e.printStackTrace();
            }
            // Stores the computed string so later calls for an equal key hit the cache. The put
            // takes the same monitor as the lookup. If another thread already stored a value for
            // this key during the unlocked hashing, this put writes over it with its own string.
            synchronized (keyCache) {
                keyCache.put(key, cacheKey);
            }
        }
        // Returns the string read from keyCache on a hit, or the one just computed on a miss. On a
        // miss where hashing threw, it returns null.
        return cacheKey;
    }

}
