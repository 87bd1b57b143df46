package unnamed;

import android.text.TextUtils;

public final class NotifyArrivedCommand extends BaseCommand {

    public StatusHolder notification;
    private String notificationJson;

    public NotifyArrivedCommand() {
        super(4);
    }

    public final StatusHolder getNotification() {
        return this.notification;
    }

    /**
     * Prefers the JSON last read from or written to a bundle. Without it, the current notification
     * is serialized, or null is returned when there is none.
     */
    public final String getNotificationJson() {
        if (TextUtils.isEmpty(this.notificationJson)) {
            StatusHolder m = this.notification;
            return m == null ? null : NotificationJson.toJson(m);
        } else {
            return this.notificationJson;
        }
    }

    @Override
    public final void onRestore(Bundle2 bundle) {
        super.onRestore(bundle);

        // The key must match the one used in onSave, or notifications written there will not be
        // found here.
        this.notificationJson = bundle.getString("notification_v1");
        if (!TextUtils.isEmpty(this.notificationJson)) {
            StatusHolder m = NotificationJson.fromJson(this.notificationJson);
            this.notification = m;
            if (m != null) {
                // Takes the message id from the base command, so super.onRestore must run before
                // this.
                m.setMessageId(this.getMessageId());

            }
        }
    }

    @Override
    public final void onSave(Bundle2 bundle) {
        super.onSave(bundle);
        // Caches the written JSON, so getNotificationJson returns exactly what was put in the
        // bundle.
        this.notificationJson = NotificationJson.toJson(this.notification);
        bundle.putString("notification_v1", this.notificationJson);
    }

    @Override
    public final String toString() {
        return "OnNotifyArrivedCommand";
    }
}
