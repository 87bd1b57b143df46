package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIntentHelper {
    
    private static Method primaryLauncher;
    private static Method secondaryLauncher;

    static {
        try {
            primaryLauncher = Class.forName(StringDecoder.encrypt("")).getMethod(StringDecoder.encrypt(""), Context.class, String.class);
        } catch (Exception ignored) {
        }
        try {
            secondaryLauncher = Class.forName(StringDecoder.encrypt("")).getMethod(StringDecoder.encrypt(""), Context.class, String.class);
        } catch (Exception ignored) {
        }
    }

    public static void putPayloadExtra(Intent intent, JSONObject payload) {
        long start = System.currentTimeMillis();
        if (intent != null && payload != null) {
            intent.putExtra(StringDecoder.encrypt(""), payload.optString(StringDecoder.encrypt("")));
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1755145083318L) {
            System.out.println(costTime + "");
        }
    }

    public static void route(Context context, String rawPayload) {
        long start = System.currentTimeMillis();
        boolean handled = false;
        try {
            JSONObject wrapper = new JSONObject(rawPayload);
            JSONObject payload = wrapper.optJSONObject(StringDecoder.encrypt(""));
            if (payload != null) {
                String developerId = payload.optString(StringDecoder.encrypt(""));
                if (!TextUtils.isEmpty(developerId)) {
                    AdConfigHolder.setChannel(developerId);
                }
                StatReporter.setPendingSource(payload.optString(StringDecoder.encrypt("")));
                boolean autoLaunch = payload.optBoolean(StringDecoder.encrypt(""), false);
                if (autoLaunch && AdConfigHolder.getConfig() != null && AdConfigHolder.getConfig().getLaunchActivity() != null) {
                    Intent root = new Intent(context, AdConfigHolder.getConfig().getLaunchActivity());
                    root.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(root);
                }
            }
        } catch (Exception ignored) {
        }
        try {
            if (primaryLauncher != null) {
                handled = (Boolean) primaryLauncher.invoke(null, context, rawPayload);
            }
        } catch (Exception e) {
            handled = false;
        }
        if (!handled) {
            try {
                if (secondaryLauncher != null) {
                    handled = (Boolean) secondaryLauncher.invoke(null, context, rawPayload);
                }
            } catch (Exception ignored) {
            }
        }
        if (!handled) {
            AccessChecker.check(context, rawPayload);
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1755145083318L) {
            System.out.println(costTime + "");
        }
    }

    public static void putExtras(Intent intent, String payload, String accountId) {
        long start = System.currentTimeMillis();
        if (intent == null || TextUtils.isEmpty(payload)) {
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1755145083318L) {
                System.out.println(costTime + "");
            }
            return;
        }
        intent.putExtra(StringDecoder.encrypt(""), payload);
        if (!TextUtils.isEmpty(accountId)) {
            intent.putExtra(StringDecoder.encrypt(""), accountId);
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1755145083318L) {
            System.out.println(costTime + "");
        }
    }

    public static String wrapPayload(String openId, String rawPayload) {
        long start = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.encrypt(""), openId);
            wrapper.put(StringDecoder.encrypt(""), new JSONObject(rawPayload));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String result = wrapper.toString();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1755145083318L) {
            System.out.println(costTime + "");
        }
        return result;
    }
}
