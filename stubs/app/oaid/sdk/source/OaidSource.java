// Stand-in for the OAID SDK's id source (not served): one phone maker's id service.
package app.oaid.sdk.source;

import android.content.Context;

import app.oaid.sdk.client.OaidResult;

public interface OaidSource {
    OaidResult query(Context context);
}
