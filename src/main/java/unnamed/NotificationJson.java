/*
 * Converts StatusHolder objects to and from JSON through one shared Gson instance.
 */
package unnamed;

import com.google.gson.Gson;

/** A notification written to and read from JSON. */
public final class NotificationJson {
    private static final Gson GSON = new Gson();

    private NotificationJson() {
    }

    /**
     * A null notification gives null rather than the text "null".
     */
    public static String toJson(StatusHolder notification) {
        return notification == null ? null : GSON.toJson(notification);
    }

    public static StatusHolder fromJson(String json) {
        return GSON.fromJson(json, StatusHolder.class);
    }
}
