/*
 * Strips the timestamp value from each request's URL and forces the request to the network when
 * connected, or to the cache when offline. After the call it rewrites the response's Cache-Control
 * header according to connectivity. Connectivity is read from the application instance twice, once
 * before and once after proceeding, so a change in between can give a network-fetched response the
 * offline header.
 */
package app.http;

import android.text.TextUtils;

import com.garteno.spic.BoilerplateApplication;

import java.io.IOException;

import com.garteno.spic.tools.NetworkUtils;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // An absent or empty timestamp leaves the URL untouched; otherwise removing its value lets
        // requests that differ only in timestamp share one URL, which is what OkHttp's cache keys
        // on.
        String timeStamp = request.url().queryParameter(ParamNames.paramTimestamp);
        if (!TextUtils.isEmpty(timeStamp)) {
            String originalUrl = request.url().toString();
            StringBuilder builder1 = new StringBuilder();
            builder1.append(originalUrl);
            // Only the first occurrence of the value text is removed and the parameter name stays,
            // so ?a=1&timestamp=123 becomes ?a=1&timestamp=.
            builder1.replace(builder1.indexOf(timeStamp), builder1.indexOf(timeStamp) + timeStamp.length(), "");
            String newUrl = builder1.toString();
            //重置未去掉时间戳的url
            builder.url(newUrl);
        }

        // FORCE_CACHE makes OkHttp answer only from its cache; when nothing is cached it returns a
        // 504 response instead of going to the network.
        if (!NetworkUtils.isNetworkConnected(BoilerplateApplication.getInstance())) {//无网络
            builder.cacheControl(CacheControl.FORCE_CACHE);
        } else {//有网络
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        Response response = chain.proceed(builder.build());
        if (NetworkUtils.isNetworkConnected(BoilerplateApplication.getInstance())) {
            int maxAge = 60 * 60; // 在线缓存在1小时内可读取
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();
        } else {
            int maxStale = 60 * 5; // 离线时缓存保存5分钟
            // only-if-cached with max-stale lets a cached copy up to 300 seconds past its expiry
            // be served while offline.
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    }

    /**
     * Wraps a body so that its bytes are gzip-compressed as they are written; the length is
     * reported as -1 because the compressed size is only known after writing.
     */
    private RequestBody gzipBody(final RequestBody requestBody){
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return requestBody.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSink gzip=Okio.buffer(new GzipSink(sink));
                requestBody.writeTo(gzip);
                // Closing finishes compression and writes the gzip trailer; without it the output
                // would be an incomplete gzip stream.
                gzip.close();
            }

            @Override
            public long contentLength() {
                return -1;
            }
        };
    }
}
