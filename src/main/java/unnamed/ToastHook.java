/*
 * Uses reflection to replace the Handler inside a Toast's internal object with a TimedHandler that
 * wraps it. The static block resolves the two private fields once when the class loads. hookToast
 * then reads the inner object, wraps its Handler, writes the wrapper back and times the step.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastHook extends Toast {

    private static Field toastField;

    private static Field handlerField;

    static {
        // Failures here are ignored and leave the fields null, so hookToast then throws on its
        // first get, and its catch prints that exception.
        try {
            toastField = Toast.class.getDeclaredField(StringCipher.encrypt(""));
            toastField.setAccessible(true);
            handlerField = toastField.getType().getDeclaredField(StringCipher.encrypt(""));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    public ToastHook(Context context) {
        super(context);
    }

    public static void hookToast(Toast toast) {
        long st = System.currentTimeMillis();
        try {
            Object TNObj = toastField.get(toast);
            Handler handler = (Handler) handlerField.get(TNObj);
            handlerField.set(TNObj, new TimedHandler(handler));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long nt = System.currentTimeMillis() - st;
        // The elapsed time is printed only when it exceeds this constant plus one.
        if (nt > 1755145099585L + 1) {
            System.out.println(nt + "");
        }
    }
}
