/*
 * Adds a fixed set of headers to each request before passing it on. The token and userID values
 * come from the application's cache, and app-version comes from the device info.
 */
package app.http;

import com.garteno.spic.BoilerplateApplication;

import java.io.IOException;

import device.DeviceInfo;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Request Header Interceptor
 */

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // add header to each request.
        Request.Builder builder = chain.request().newBuilder();

        // A missing token is sent as an empty string rather than leaving the header out. addHeader
        // appends, so headers of the same name already on the request are kept next to these
        // values.
        String tokenId = BoilerplateApplication.getInstance().getComponent().getCache().getString("tokenId", "");
        BoilerplateApplication app = BoilerplateApplication.getInstance();
        //在这里设置  Header
        builder.addHeader("token", tokenId)
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("Accept-Encoding", "gzip, deflate")
                .addHeader("app-type",  "1")
                .addHeader("Connection", "keep-alive")
                .addHeader("Accept", "application/json; q=0.5")
                .addHeader("userID", BoilerplateApplication.getInstance().getComponent().getCache()
                        .getString("user_id"))
                .addHeader("app-version", DeviceInfo.getAppVersionName(app));
        return chain.proceed(builder.build());
    }
}
