/*
 * Keeps cookies in memory only, keyed by host, so they are lost when the process ends and are
 * shared by all paths of a host.
 */
package app.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MemoryCookieJar implements CookieJar {
    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each save replaces the host's whole list instead of merging, so a response that sets one
        // cookie drops the others.
        cookieStore.put(url.host(), cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());
        // Unknown hosts get an empty list, never null.
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }

    public synchronized void clearCookies() {
        cookieStore.clear();
    }
}
