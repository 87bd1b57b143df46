package unnamed;

import android.content.Context;

/**
 * Contract for startup: init receives an Android Context, and requestResult takes a Boolean
 * callback.
 */
public interface StartupListener {
    public void init(Context context);

    public void requestResult(SuccessCallback<Boolean> callback);
}
