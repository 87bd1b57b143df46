// Stand-in for the OAID SDK's client (not served). A device id comes from the phone maker's id service;
// this host has none, so the client finds no source, is not supported and gives no id.
package app.oaid.sdk.client;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import app.oaid.sdk.source.OaidSource;

public class OaidClient {

    public static class OaidSourceConfig {
        public final Context context;

        public OaidSourceConfig(Context context) {
            this.context = context;
        }
    }

    public final OaidSourceConfig config;
    public final OaidSource oaidSource;
    public final boolean supported;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public volatile Future<OaidResult> future;
    public volatile OaidResult result;

    public OaidClient(OaidSourceConfig config) {
        this.config = config;
        this.oaidSource = null;
        this.supported = oaidSource != null;
    }

    public static void putValue(Map<String, String> map, String key, String value) {
        if (key != null && value != null) {
            map.put(key, value);
        }
    }
}
