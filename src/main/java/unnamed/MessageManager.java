/*
 * One shared instance shows each message as a short Toast on the application context from
 * AppSdkManager.
 */
package unnamed;

import android.widget.Toast;

/** Shows the sign-in dialogs' short messages. */
public final class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public void show(String message) {
        Toast.makeText(AppSdkManager.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
