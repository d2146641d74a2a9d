package app.http;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the requests for the app's backend host to the server that the system property
 * "spic.api.server" names (e.g. "http://127.0.0.1:8090"), keeping their paths; without the
 * property every request goes where its URL says. routeFileHost() does the same for the file
 * host's downloads, which go through URL connections (Glide, FileDownloader) instead of OkHttp.
 */
public class ApiHostInterceptor implements Interceptor {

    static final String API_HOST = "api.example";
    static final String FILE_HOST = "files.example";

    @Override
    public Response intercept(Chain chain) throws IOException {
        String server = System.getProperty("spic.api.server");
        HttpUrl url = chain.request().url();
        if (server == null || !API_HOST.equals(url.host())) {
            return chain.proceed(chain.request());
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl moved = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(chain.request().newBuilder().url(moved).build());
    }

    /** Makes URL connections to the file host use the named server as their HTTP proxy (it gets the whole URL). */
    public static synchronized void routeFileHost() {
        final ProxySelector before = ProxySelector.getDefault();
        if (before instanceof FileHostSelector) return;
        ProxySelector.setDefault(new FileHostSelector(before));
    }

    static final class FileHostSelector extends ProxySelector {
        private final ProxySelector before;

        FileHostSelector(ProxySelector before) {
            this.before = before;
        }

        @Override
        public List<Proxy> select(URI uri) {
            String server = System.getProperty("spic.api.server");
            if (server != null && FILE_HOST.equals(uri.getHost()) && "http".equals(uri.getScheme())) {
                HttpUrl target = HttpUrl.get(server);
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(target.host(), target.port())));
            }
            return before != null ? before.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
            if (before != null) before.connectFailed(uri, address, e);
        }
    }
}
