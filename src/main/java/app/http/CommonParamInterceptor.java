/*
 * Adds the common parameters from ApiUtils.buildCommonParams to each outgoing request and reshapes
 * JSON responses into a BaseEntity form before callers see them. GET requests get the parameters
 * as query parameters. Form posts are turned into a JSON body of common parameters plus form
 * fields. Multipart posts get them as extra form-data parts, together with the entries of the
 * shared extraParams map. On the way back the body is buffered and only peeked, so the original
 * response can still be returned unchanged when it needs no rewrite.
 */
package app.http;

import android.text.TextUtils;

import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.common.BaseEntity;
import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import app.dialog.ApiUtils;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class CommonParamInterceptor implements Interceptor {

    /**
     * Shared by all instances and threads; its entries are sent only with multipart requests and
     * stay until removed elsewhere. As a Hashtable it rejects null keys and values.
     */
    public static Map<String, String> extraParams = new Hashtable<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request newRequest = originalRequest;
        // Requests with other methods and no body, and bodies that are neither form nor multipart,
        // pass through unchanged.
        if ("GET".equals(originalRequest.method())) {
            HttpUrl.Builder builder = originalRequest.url().newBuilder();
            Map<String, String> params = ApiUtils.buildCommonParams();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                //发起 GET 请求时，已经把公共参数拼接到请求的 URL
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            HttpUrl httpUrl = builder.build();
            newRequest = originalRequest.newBuilder().url(httpUrl).build();
        } else if (originalRequest.body() != null) {
            if (originalRequest.body() instanceof FormBody) {
                FormBody originalBody = (FormBody) originalRequest.body();
                Map<String, String> params = ApiUtils.buildCommonParams();
                Map<String, String> originalParamss = new HashMap<>();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    originalParamss.put(entry.getKey(), entry.getValue());
                }
                // Form fields go in after the common ones, so a form field with the same name
                // overrides it. Names and values go in as the decoded text.
                for (int i = 0; i < originalBody.size(); i++) {
                    params.put(originalBody.name(i), originalBody.value(i));
                    originalParamss.put(originalBody.name(i), originalBody.value(i));
                }
                // The merged map is sent as JSON, so a request built as a form leaves as a JSON
                // body with the same method and URL.
                MediaType type = MediaType.parse("application/json; charset=utf-8");
                Request.Builder requestBuilder = originalRequest.newBuilder().method(
                        originalRequest.method(),
                        RequestBody.create(type, StringUtils.toJson2(originalParamss))
                );
                Headers originalHeaders = originalRequest.headers();
                for (int i = 0; i < originalHeaders.size(); i++) {
                    //添加 Headers
                    requestBuilder.addHeader(originalHeaders.name(i), originalHeaders.value(i));
                }
                requestBuilder.tag(originalRequest.tag());
                requestBuilder.cacheControl(originalRequest.cacheControl());
                requestBuilder.url(originalRequest.url());
                newRequest = requestBuilder.build();
            } else if (originalRequest.body() instanceof MultipartBody) {
                // The multipart body is rebuilt as FORM type whatever its original subtype.
                // Original parts come first, then extraParams, then the common parameters, then
                // userId.
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                MultipartBody originalBody = (MultipartBody) originalRequest.body();
                List<MultipartBody.Part> originalParts = originalBody.parts();
                for (int i = 0; i < originalParts.size(); i++) {
                    bodyBuilder.addPart(originalParts.get(i));
                }
                for (Object key : extraParams.keySet()) {
                    bodyBuilder.addFormDataPart(key.toString(), extraParams.get(key.toString()));
                }
                Map<String, String> params = ApiUtils.buildCommonParams();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    bodyBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                }
                // Requires buildCommonParams to contain the user_id_params key; if it is missing,
                // toString throws a NullPointerException and the request fails.
                bodyBuilder.addFormDataPart("userId", params.get(ParamNames.paramUserId).toString());
                MediaType type = MediaType.parse("application/json; charset=utf-8");
                Request.Builder requestBuilder = originalRequest.newBuilder().method(
                        originalRequest.method(),
                        RequestBody.create(type, StringUtils.toJson2(params))
                );
                Headers originalHeaders = originalRequest.headers();
                for (int i = 0; i < originalHeaders.size(); i++) {
                    requestBuilder.addHeader(originalHeaders.name(i), originalHeaders.value(i));
                }
                requestBuilder.tag(originalRequest.tag());
                requestBuilder.cacheControl(originalRequest.cacheControl());
                requestBuilder.url(originalRequest.url());
                // This replaces the JSON body set above, so the rebuilt multipart body is what
                // actually gets sent.
                requestBuilder.method(originalRequest.method(), bodyBuilder.build());
                requestBuilder.addHeader("Content-Type", "image/*");
                newRequest = requestBuilder.build();
            }
        }
        Response response = chain.proceed(newRequest);
        // The body is buffered and peeked here, so the original response stays readable if it is
        // returned unchanged below.
        String bodyString = readBodyString(response);
        Response body;
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        ResponseBody responseBody;

        BaseEntity entity;
        Gson gson = new Gson();
        // A 401 with no body becomes a 200 whose status is Integer.MIN_VALUE as text,
        // "-2147483648", with an empty message and an empty object as data. A body that was not
        // text or could not be read gives null here and counts as empty too. Callers then see an
        // ordinary BaseEntity instead of an HTTP error.
        if (TextUtils.isEmpty(bodyString) && response.code() == 401) {
            entity = new BaseEntity();
            entity.setStatus(String.valueOf(Integer.MIN_VALUE));//账号异常
            entity.setMessage("");
            Object object = new Object();
            entity.setData(object);
            responseBody = ResponseBody.create(type, gson.toJson(entity));
            body = response.newBuilder().body(responseBody).code(200).build();
            return body;
        }

        // A status other than "1", or a success whose data is a bare string or number, is
        // rewritten as HTTP 200 that keeps status and message but carries an empty Response object
        // as data. For example {"status":"0","message":"m","data":"x"} becomes status 0, message
        // m, empty data. Status 1 with any other data, null included, falls through to the
        // original response.
        BaseEntity bean = gson.fromJson(bodyString, BaseEntity.class);
        if (!"1".equals(bean.getStatus()) || bean.getData() instanceof String || bean.getData() instanceof Number) {
            entity = new BaseEntity();
            entity.setStatus(bean.getStatus());
            entity.setMessage(bean.getMessage());
            com.garteno.spic.unity.common.Response res = new com.garteno.spic.unity.common.Response();
            entity.setData(res);

            responseBody = ResponseBody.create(type, gson.toJson(entity));
            body = response.newBuilder().body(responseBody).code(200).build();
            return body;
        }
        return response;
    }

    /**
     * Returns the body as text, decoded with the charset from its Content-Type, or UTF-8 if none
     * is given. Returns null when the body cannot be buffered or does not look like text.
     */
    private String readBodyString(Response response) {
        ResponseBody responseBody = response.body();

        //获得返回的源
        BufferedSource source = responseBody.source();
        try {
            //先把响应体读入缓冲区 (the whole body, also when its length is unknown, -1)
            source.request(Long.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        //获取content的类型
        MediaType mediaType = responseBody.contentType();
        //初始为utf-8
        Charset charset = Charset.forName("UTF-8");
        if (mediaType != null) {
            charset = mediaType.charset(charset);
        }
        //获取缓冲区
        Buffer buffer = source.buffer();
        String bodyString = null;
        //只有是文本的时候,才读取内容
        if (isPlainText(buffer)) {
            // Reading from a clone leaves the buffered bytes in place for whoever reads the
            // response body next.
            bodyString = buffer.clone().readString(charset);
        }
        return bodyString;
    }

    /**
     * Judges whether a buffer holds text by decoding up to 16 code points from at most its first
     * 64 bytes. Any ISO control character that is not whitespace, such as a NUL byte, marks the
     * buffer as binary, while tabs and newlines are allowed. An empty buffer counts as text.
     */
    static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
