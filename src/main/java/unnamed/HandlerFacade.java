package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

/** The calls made on a Handler, so that a wrapper can stand between the code and the Handler. */
public interface HandlerFacade {

    /** A message obtained from a HandlerFacade. */
    interface FacadeMessage {
        void sendToTarget();

        HandlerFacade getTarget();
    }

    Looper getLooper();

    boolean hasMessages(int what);

    FacadeMessage obtainMessage(int what);

    FacadeMessage obtainMessage(int what, @Nullable Object obj);

    FacadeMessage obtainMessage(int what, int arg1, int arg2);

    FacadeMessage obtainMessage(int what, int arg1, int arg2, @Nullable Object obj);

    boolean sendAtFrontOfQueue(FacadeMessage message);

    boolean sendEmptyMessage(int what);

    boolean sendEmptyMessageDelayed(int what, int delayMs);

    boolean sendEmptyMessageAtTime(int what, long uptimeMs);

    void removeMessages(int what);

    void removeCallbacksAndMessages(@Nullable Object token);

    boolean post(Runnable runnable);

    boolean postDelayed(Runnable runnable, long delayMs);

    boolean postAtFrontOfQueue(Runnable runnable);
}
