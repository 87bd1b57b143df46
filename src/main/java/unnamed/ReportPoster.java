/*
 * postReport puts the app id, SDK version, version and result string into a JSON object under keys
 * from StringCipher.encrypt. It sends the text through the inherited fetch with the application
 * context, STATS_PATH and the caller's callback.
 */
package unnamed;

import org.json.JSONObject;

public class ReportPoster extends DefaultSourceHolder<Object> {

    public void postReport(String appId, String sdkVersion, String version, String res, ResultCallback6<Object> callback) {

        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // Any exception is printed and the request still goes out with the fields put so far.
        try {
            jsonObject.put(StringCipher.encrypt(""), appId);
            jsonObject.put(StringCipher.encrypt(""), sdkVersion);
            jsonObject.put(StringCipher.encrypt(""), version);
            jsonObject.put(StringCipher.encrypt(""), res);

        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();

        fetch(AppSdkManager.getApplication(), AdPathConstants.STATS_PATH, json, callback);

        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145084171L) System.out.println(debug + "");
    }
}
