// Stand-in for the closed com.yao.guang SDK's MIIT device-id helper (the phone maker's OAID service): there
// is no id service on this machine, so every request fails at once with no id.
package com.yao.guang.base.utils;

import android.content.Context;

public class MiitHelper {
    public static final int NO_ID_SERVICE = -1;

    private final Callback callback;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void requestOaid(Context context) {
        callback.onFailure(NO_ID_SERVICE);
    }

    public interface Callback {
        void onSuccess(String id);

        void onFailure(int code);
    }
}
