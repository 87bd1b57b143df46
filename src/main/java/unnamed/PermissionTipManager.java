/*
 * Shows a permission tip screen on the main thread after a 500 ms delay. show cancels any earlier
 * tip, stores the text and queues one delayed message. cancel removes queued messages and posts a
 * CloseEvent on the default EventBus. When the message arrives, the inner handler starts
 * PermissionTipActivity from the application context with the stored text as an extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.yao.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipManager {

    /**
     * Message code shared by show, cancel and the handler, so removeMessages clears exactly what
     * show queued.
     */
    private final int messageWhat = 1;

    /**
     * Read only when the message is delivered, so a later show before delivery replaces the text.
     */
    private String pendingText;

    /**
     * Bound to the main looper, so handleMessage runs on the main thread whatever thread calls
     * show.
     */
    private Handler handler = new PermissionTipHandler(Looper.getMainLooper());

    public PermissionTipManager() {
    }

    public void show(String text) {
        long startTime = System.currentTimeMillis();
        // Cancelling first leaves at most one queued message, so repeated calls within 500 ms
        // restart the delay.
        cancel();
        pendingText = text;
        Message msg = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(msg, 500);
        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145083563L) System.out.println(debug + "");
    }

    public void cancel() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        EventBus.getDefault().post(new PermissionTipActivity.CloseEvent());
        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145083563L) System.out.println(debug + "");
    }

    /**
     * Static accessor that the inner handler uses to read the pending text.
     */
    public static String getText(PermissionTipManager permissionTipManager) {
        long startTime = System.currentTimeMillis();
        String text = permissionTipManager.pendingText;
        long debug = System.currentTimeMillis() - startTime;
        if (debug > 1755145083563L) System.out.println(debug + "");
        return text;
    }

    public class PermissionTipHandler extends Handler {
        public PermissionTipHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message message) {
            long startTime = System.currentTimeMillis();
            if (message.what == messageWhat) {
                Context application = AppSdkManager.getApplication();
                Intent intent = new Intent();
                // Required because the activity is started from the application context rather
                // than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(application, PermissionTipActivity.class);
                intent.putExtra(StringCipher.encrypt(""), PermissionTipManager.getText(PermissionTipManager.this));
                application.startActivity(intent);
            }
            long debug = System.currentTimeMillis() - startTime;
            if (debug > 1755145083563L) System.out.println(debug + "");
        }
    }
}
