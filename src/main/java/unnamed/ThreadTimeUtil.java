package unnamed;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

public abstract class ThreadTimeUtil {

  /**
   * Returns the current thread's time in milliseconds. The given handle is not used.
   */
  @KeepForSdk
  public static long getCurrentThreadTime(@RecentlyNonNull ThreadHandle threadHandle) {
    // This is CPU time used by the calling thread, not wall-clock time. It does not advance while
    // the thread sleeps or waits.
    return SystemClock.currentThreadTimeMillis();
  }
}
