package app.dialog;

import com.garteno.spic.BoilerplateApplication;

import java.util.HashMap;
import java.util.Map;

import app.http.ParamNames;
import device.DeviceInfo;

/**
 * The parameters every request carries (see CommonParamInterceptor).
 */
public class ApiUtils {

    /**
     * 公共请求参数: platform, app version, timestamp and the logged-in user id ("" when nobody is
     * logged in). The values are strings; the map is typed by the caller (Map&lt;String, String&gt; or
     * Map&lt;String, Object&gt;), and each call returns a new map the caller may change.
     */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> buildCommonParams() {
        BoilerplateApplication app = BoilerplateApplication.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put(ParamNames.paramPlatform, DeviceInfo.getPlatform());
        params.put(ParamNames.paramAppVersion, DeviceInfo.getAppVersionName(app));
        params.put(ParamNames.paramTimestamp, String.valueOf(System.currentTimeMillis()));
        String userId = app.getComponent().getCache().getString("user_id", "");
        params.put(ParamNames.paramUserId, userId == null ? "" : userId);
        return (Map<String, V>) params;
    }
}
