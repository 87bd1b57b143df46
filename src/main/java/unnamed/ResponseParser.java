/*
 * Each parser turns the org.json object back into text and lets fastjson bind it to the bean class
 * by JSON key.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/** Reads ConfigManager's server answers into their beans. */
public final class ResponseParser {

    private ResponseParser() {
    }

    public static VersionInfo3 parseConfig(JSONObject response) {
        return JSON.parseObject(response.toString(), VersionInfo3.class);
    }

    public static AdRequest2 parseSnapshot(JSONObject response) {
        return JSON.parseObject(response.toString(), AdRequest2.class);
    }
}
