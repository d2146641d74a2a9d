package app.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the requests for the app's backend host to the server that the system property
 * "spic.api.server" names (e.g. "http://127.0.0.1:8090"), keeping their paths; without the
 * property every request goes where its URL says.
 */
public class ApiHostInterceptor implements Interceptor {

    static final String API_HOST = "api.example";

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
}
