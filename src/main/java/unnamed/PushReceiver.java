package unnamed;

import android.content.Context;

import java.util.List;

/** The app's receiver of the vivo push client's answers. */
public interface PushReceiver {
    void onResult(Context context, int code, List<String> done, List<String> failed, String requestId);

    void handle(Context context, int code, String value);

    void onTags(Context context, List<String> tags);
}
