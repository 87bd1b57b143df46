/*
 * Contract for adjusting a notification builder, given ongoing state and permissions.
 */
package unnamed;

import android.app.Notification;

import java.util.List;

public interface NotificationConfigurer {

    void configure(boolean isOngoing, Notification.Builder builder, List<String> permissions);
}
