/*
 * Declares the callbacks a listener must implement, and each takes an Android Context. Some calls
 * report status with an int mask and message, or answer whether an action is supported and whether
 * the listener is ready. Others show content: summaries, details, options and actions from a
 * margin, trace and values lists, and a title, plus text, lists, titles, messages and badge
 * counts.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface NotificationListener {
    void notifyStatus(Context context, int mask, String message);

    /**
     * Answers whether this listener can handle the given ActionInfo; onEvent takes the same pair
     * to act on it.
     */
    boolean isSupported(Context context, ActionInfo actionInfo);

    boolean isReady(Context context);

    void showSummary(Context context, int margin, List<String> trace, List<String> values, String title);

    void showMessage(Context context, String mess);

    void showDetails(Context context, int margin, List<String> trace, List<String> values, String title);

    void showTitle(Context context, int margin, String title);

    void showList(Context context, int margin, List<String> trace, String title);

    void showText(Context context, int margin, String mCombinedDesc);

    void onEvent(Context context, ActionInfo actionInfo);

    void onRequest(Context context, MessageBody2 notificationInfo);

    void showOptions(Context context, int margin, List<String> trace, List<String> values, String title);

    void showBadge(Context context, String tag, int count, boolean visible);

    void showActions(Context context, int margin, List<String> trace, List<String> values, String title);
}
