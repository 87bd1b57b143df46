/*
 * Decrypts and unpacks configuration JSON whose values are encrypted strings. decrypt applies
 * ConvertR.decryptByPrivate with one static key, and parseMap decrypts each value and splits it
 * into four string fields via parseFields. save decrypts every value in place and logs the result
 * when AdConfigHolder.isDebugConfig() holds. All methods are static, share only the key, and need
 * no call order.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {

    // Private key used to decrypt the config entries.
    private static final String key = StringCipher.encrypt("");

    public static String decrypt(String data) {
        long cst = System.currentTimeMillis();
        // The decryptor's output is returned unchanged, so callers test it with TextUtils.isEmpty
        // before parsing it.
        String result = ConvertR.decryptByPrivate(data, key);
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083059L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private static List<String> parseFields(String json) {
        long cst = System.currentTimeMillis();
        // The list is filled only after all four reads, so it holds either zero entries (the JSON
        // failed to parse) or exactly four in fixed order.
        List<String> fields = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing key contributes an empty string rather than being skipped, which keeps
            // each field at a stable position.
            String first = jsonObject.optString(StringCipher.encrypt(""), "");
            String second = jsonObject.optString(StringCipher.encrypt(""), "");
            String third = jsonObject.optString(StringCipher.encrypt(""), "");
            String fourth = jsonObject.optString(StringCipher.encrypt(""), "");
            fields.add(first);
            fields.add(second);
            fields.add(third);
            fields.add(fourth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083059L) {
            System.out.println(elapsed + "");
        }
        return fields;
    }

    public static Map<String, List<String>> parseMap(String json) {
        long cst = System.currentTimeMillis();
        Map<String, List<String>> result = new HashMap<>();
        // Null or empty input returns an empty map without touching the parser.
        if (TextUtils.isEmpty(json)) {
            long elapsed = System.currentTimeMillis() - cst;
            if (elapsed > 1755145083059L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.optString(key);
                // Every key gets an entry, even one whose value is empty or decrypts to empty; for
                // example, {"a":cipher,"b":""} yields a mapped to four fields and b mapped to an
                // empty list.
                List<String> fields = new ArrayList<>();
                if (!TextUtils.isEmpty(value)) {
                    String decrypt = decrypt(value);
                    if (!TextUtils.isEmpty(decrypt)) {
                        fields.addAll(parseFields(decrypt));
                    }
                }
                result.put(key, fields);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - cst;
        if (elapsed > 1755145083059L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void save(String data) {

        long cst = System.currentTimeMillis();
        // Outside the debug config the method does nothing but its timing check.
        if (AdConfigHolder.isDebugConfig()) {
            if (TextUtils.isEmpty(data)) {
                AppLogger.warn(null, StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - cst;
                if (elapsed > 1755145083059L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            JSONObject decryptJson;
            try {
                decryptJson = new JSONObject(data);
                Iterator<String> keys = decryptJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = decryptJson.optString(key);
                    // Empty values keep their original string; non-empty ones are replaced by the
                    // decrypted JSONObject under the same key.
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    String decrypt = decrypt(value);
                    JSONObject json = new JSONObject(decrypt);
                    decryptJson.put(key, json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Any parse failure, including decrypted text that is not JSON, discards all
                // progress, so the log then shows {}.
                decryptJson = new JSONObject();
            }
            String json = decryptJson.toString();
            AppLogger.info(null, StringCipher.encrypt("") + json);
            long elapsed = System.currentTimeMillis() - cst;
            if (elapsed > 1755145083059L) {
                System.out.println(elapsed + "");
            }
        } else {
            long elapsed = System.currentTimeMillis() - cst;
            if (elapsed > 1755145083059L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
