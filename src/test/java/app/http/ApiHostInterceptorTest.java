/*
 * Checks that ApiHostInterceptor sends only backend API requests to the server named by the system
 * property spic.api.server, keeping path and query unchanged. A second interceptor captures the
 * URL as it leaves ApiHostInterceptor and answers with an empty 200, so no network is used. The
 * property's earlier value is restored after each test.
 */
package app.http;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;

/**
 * Only the app's backend host moves to the server the property names; the path and query stay.
 * A stand-in interceptor records where each request would go; nothing leaves the process.
 */
public class ApiHostInterceptorTest {

    /**
     * Read when JUnit creates the instance for a test method, so restore puts back the value from
     * before that test.
     */
    private final String before = System.getProperty("spic.api.server");

    @After
    public void restore() {
        // clearProperty is used when there was no earlier value, because System.setProperty
        // rejects a null value.
        if (before == null) System.clearProperty("spic.api.server");
        else System.setProperty("spic.api.server", before);
    }

    /**
     * Interceptors run in the order added, so the recorder sees the URL after ApiHostInterceptor
     * has rewritten it.
     */
    private static HttpUrl sentTo(String url) throws IOException {
        AtomicReference<HttpUrl> sent = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiHostInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request().url());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("").body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
                })
                .build();
        // The response is closed at once; only the recorded URL matters.
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return sent.get();
    }

    @Test
    public void onlyBackendRequestsMoveAndKeepTheirPath() throws Exception {
        System.setProperty("spic.api.server", "http://127.0.0.1:8090");
        assertEquals("http://127.0.0.1:8090/leaderAppApi/158/qa/getQuestionByPage?pageIndex=2",
                sentTo("http://api.example/leaderAppApi/158/qa/getQuestionByPage?pageIndex=2").toString());
        // A URL outside the backend API path keeps its own host even while the property is set.
        assertEquals("http://127.0.0.9/img/a.png", sentTo("http://127.0.0.9/img/a.png").toString());

        // With no property set, backend URLs keep their original host.
        System.clearProperty("spic.api.server");
        assertEquals("http://api.example/leaderAppApi/158/user/quit",
                sentTo("http://api.example/leaderAppApi/158/user/quit").toString());
    }
}
