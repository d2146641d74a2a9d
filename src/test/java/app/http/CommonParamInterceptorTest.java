/*
 * Checks that CommonParamInterceptor adds the platform, app version and user id to GET queries,
 * form posts and multipart uploads. It also checks how the interceptor rewrites answers:
 * well-formed envelopes pass unchanged, a non-object data field becomes an object, and an empty
 * 401 becomes a 200 envelope. call builds a client whose second interceptor records the request as
 * the first one leaves it and returns a canned answer. answerLength lets a test declare that
 * answer's length as unknown.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static support.AppRun.signIn;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The common parameters every request carries, and the answers rewritten so that callers always
 * get an envelope whose data is an object. The backend is a stand-in interceptor that records the
 * request and gives a canned answer; nothing leaves the process.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonParamInterceptorTest {

    /**
     * Media type of every canned answer.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The last request the recorder saw, with the common parameters already added.
     */
    private final AtomicReference<Request> sent = new AtomicReference<>();

    @Before
    public void setUp() {
        // Signs in as "u1", the user id each test expects in the common parameters.
        signIn("u1", "");
    }

    private long answerLength;   // 0: as the answer's bytes; -1: unknown, as a chunked answer gives

    private Response call(Request request, int code, String answer) throws IOException {
        Buffer body = new Buffer().writeUtf8(answer);
        // For the answer {"status":"1","data":{}} (22 bytes), length is 22 while answerLength is
        // 0, and -1 once a test sets answerLength to -1.
        long length = answerLength == 0 ? body.size() : answerLength;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    // The body wraps the buffer with the declared length, so that length can
                    // differ from the bytes actually available.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(code).message("").body(ResponseBody.create(JSON, length, okio.Okio.buffer((okio.Source) body))).build();
                })
                .build();
        return client.newCall(request).execute();
    }

    /**
     * Writes the request body into a buffer and reads it back as UTF-8 text.
     */
    private static String bodyOf(Request request) throws IOException {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void getFormAndMultipartRequestsCarryTheCommonParameters() throws Exception {
        String url = "http://api.example/leaderAppApi/158/qa/getQuestionByPage?pageIndex=1";
        // A GET keeps its own pageIndex and gains platform "android", version "1.5.8" and user
        // "u1" as query parameters.
        call(new Request.Builder().url(url).build(), 200, "{\"status\":\"1\",\"data\":{}}");
        assertEquals("1", sent.get().url().queryParameter("pageIndex"));
        assertEquals("android", sent.get().url().queryParameter(ParamNames.paramPlatform));
        assertEquals("1.5.8", sent.get().url().queryParameter(ParamNames.paramAppVersion));
        assertEquals("u1", sent.get().url().queryParameter(ParamNames.paramUserId));

        call(new Request.Builder().url(url).post(new FormBody.Builder().add("title", "t1 沟通").build()).build(),
                200, "{\"status\":\"1\",\"data\":{}}");
        // After interception the form post's body is parsed as a JSON object, holding the original
        // title field next to the common parameters.
        JsonObject form = new Gson().fromJson(bodyOf(sent.get()), JsonObject.class);
        assertEquals("t1 沟通", form.get("title").getAsString());
        assertEquals("android", form.get(ParamNames.paramPlatform).getAsString());
        assertEquals("u1", form.get(ParamNames.paramUserId).getAsString());

        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "a.png", RequestBody.create(MediaType.parse("image/png"), "PNG"))
                .build();
        call(new Request.Builder().url(url).post(upload).build(), 200, "{\"status\":\"1\",\"data\":{}}");
        // An upload stays a multipart form whose file part is unchanged, with the common
        // parameters added as further parts.
        MultipartBody parts = (MultipartBody) sent.get().body();
        assertEquals(MultipartBody.FORM, parts.type());
        assertEquals("PNG", part(parts, "file"));
        assertEquals("android", part(parts, ParamNames.paramPlatform));
        assertEquals("u1", part(parts, "userId"));
    }

    @Test
    public void refusalsBareDataAndAnEmpty401BecomeObjectEnvelopes() throws Exception {
        Request request = new Request.Builder().url("http://api.example/leaderAppApi/158/user/login").build();
        String fine = "{\"status\":\"1\",\"message\":\"ok\",\"data\":{\"id\":\"u1\"}}";
        // A status "1" answer with object data comes back byte for byte.
        assertEquals(fine, call(request, 200, fine).body().string());

        // A refusal keeps its status and message, but its string data is replaced by a JSON
        // object.
        JsonObject refused = envelope(call(request, 200, "{\"status\":\"0\",\"message\":\"密码错误\",\"data\":\"x\"}"));
        assertEquals("0", refused.get("status").getAsString());
        assertEquals("密码错误", refused.get("message").getAsString());
        assertTrue(refused.get("data").isJsonObject());

        answerLength = -1;   // an answer of unknown length is read whole as well
        assertEquals(fine, call(request, 200, fine).body().string());
        // Back to declaring the real byte count for the calls that follow.
        answerLength = 0;

        // Numeric data such as 7 is also replaced by an object, even when the status is "1".
        JsonObject bare = envelope(call(request, 200, "{\"status\":\"1\",\"message\":\"\",\"data\":7}"));
        assertEquals("1", bare.get("status").getAsString());
        assertTrue(bare.get("data").isJsonObject());

        // An empty 401 answer reaches the caller as a 200 whose status is Integer.MIN_VALUE
        // written as text, "-2147483648".
        Response unauthorized = call(request, 401, "");
        assertEquals(200, unauthorized.code());
        assertEquals(String.valueOf(Integer.MIN_VALUE), envelope(unauthorized).get("status").getAsString());
    }

    /**
     * Returns the text of the first part whose Content-Disposition names the field, or null if no
     * part does.
     */
    private static String part(MultipartBody body, String name) throws IOException {
        for (MultipartBody.Part part : body.parts()) {
            if (part.headers().get("Content-Disposition").contains("name=\"" + name + "\"")) {
                Buffer buffer = new Buffer();
                part.body().writeTo(buffer);
                return buffer.readUtf8();
            }
        }
        return null;
    }

    /**
     * Parses the answer body as a JSON object; reading the body consumes it, so each response can
     * be read this way only once.
     */
    private static JsonObject envelope(Response response) throws IOException {
        return new Gson().fromJson(response.body().string(), JsonObject.class);
    }
}
