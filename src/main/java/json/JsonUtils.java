/*
 * Serialises any object to a JSON string through one shared Gson instance.
 */
package json;

import com.google.gson.Gson;

public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * JSON格式转换
     */
    public static String toJson2(Object object) {
        return GSON.toJson(object);
    }
}
