/*
 * Posts a notification for a pushed item on a default-importance channel. It uses the app's own
 * icon and is cancelled when tapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/** Shows a pushed notification: the item's title, the first image as its large icon; then tells the callback (0). */
public final class NotifyDispatcher {
    private NotifyDispatcher() {
    }

    public static void dispatch(Context context, List<?> images, StatusHolder item, long id, int type, PushCallback callback) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // The channel is created on every call, with the package name as both its id and its name;
        // the builder below posts to that same id.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(PushSdkConstants.packageName,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(PushSdkConstants.packageName).build());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, PushSdkConstants.packageName)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(item.getTitle())
                .setAutoCancel(true);
        // Only a first element that is a Bitmap becomes the large icon; any other list content is
        // ignored.
        if (images != null && !images.isEmpty() && images.get(0) instanceof Bitmap) {
            builder.setLargeIcon((Bitmap) images.get(0));
        }
        // The long id is cast to int, so only its low 32 bits name the notification, and a later
        // notify with the same int replaces it.
        manager.notify((int) id, builder.build());
        if (callback != null) {
            // Status 0 is reported once notify has been called; a null callback is skipped.
            callback.onStatus(0);
        }
    }
}
