package app.http;

/**
 * 请求参数名
 */

public class ParamNames {
    /**
     * 当前应用 AppId
     */
    public static final String paramAppId = "appId";
    /**
     * 客户端平台类型
     */
    public static final String paramPlatform = "platform";
    /**
     * 请求时间戳
     */
    public static final String paramTimestamp = "timestamp";
    /**
     * 签名
     */
    public static final String paramSign = "sign";
    /**
     * 应用版本号
     */
    public static final String paramAppVersion = "appVersion";
    /**
     * 渠道代码
     */
    public static final String paramChannelCode = "channelCode";

    /**
     * 用户id
     */
    public static final String paramUserId = "user_id_params";
}
