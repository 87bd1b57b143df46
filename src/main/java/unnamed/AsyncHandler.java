/*
 * Schedules Runnables onto the Android main thread or onto one lazily started background
 * HandlerThread, and passes immediate tasks to TaskExecutor3.submit. The two Handlers and the
 * thread are static, created on first use and shared by every caller. The removal methods act only
 * once the matching Handler exists. Every public method times itself and prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class AsyncHandler
{
  /**
   * Created once by ensureBackgroundHandler and stays null until the first delayed background
   * post, so removeBackgroundCallbacks does nothing before then.
   */
  private static Handler backgroundHandler;
  /**
   * Thread whose Looper backs backgroundHandler; it is started once and this class never stops it.
   */
  private static HandlerThread handlerThread;
  /**
   * Bound to the main Looper and created by ensureMainHandler or postToMainThreadOrRun, whichever
   * runs first.
   */
  private static Handler mainHandler;
  
  /**
   * Double-checked lazy start: the outer null test skips the lock once the Handler exists, and the
   * inner test under the class lock keeps two racing callers from starting two threads.
   */
  private static void ensureBackgroundHandler()
  {
    long time = System.currentTimeMillis();
    if (backgroundHandler == null)
    {
      try
      {
        synchronized (AsyncHandler.class)
        {
          if (backgroundHandler == null)
          {
            // The thread name comes from StringDecoder. start must come before getLooper, which
            // returns null for a thread that is not alive.
            handlerThread = new HandlerThread(StringDecoder.decode(""));
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
          }
        }
      }
      catch (Throwable e)
      {
        // A failure still has its time measured, then the same Throwable is rethrown unchanged.
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1755145099584L) {
          System.out.println(elapsed + "");
        }
        throw e;
      }
    }
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * The whole method holds the class lock, the same lock postToMainThreadOrRun takes, so only one
   * main Handler is ever made.
   */
  private static synchronized void ensureMainHandler()
  {
    long time = System.currentTimeMillis();
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    // the elapsed time is printed only above this threshold
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * Null is ignored; any other task goes to TaskExecutor3.submit rather than to either Handler.
   */
  public static void executeTask(Runnable paramRunnable)
  {
    long time = System.currentTimeMillis();
    if (paramRunnable == null)
    {
      long elapsed = System.currentTimeMillis() - time;
      if (elapsed > 1755145099584L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    TaskExecutor3.submit(paramRunnable);
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * Runs the task on the background thread after paramLong milliseconds, starting that thread
   * first if needed; null is ignored.
   */
  public static void postDelayedBackground(Runnable paramRunnable, long paramLong)
  {
    long time = System.currentTimeMillis();
    if (paramRunnable == null)
    {
      long elapsed = System.currentTimeMillis() - time;
      if (elapsed > 1755145099584L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    ensureBackgroundHandler();
    backgroundHandler.postDelayed(paramRunnable, paramLong);
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * Same as postDelayedBackground, but the task runs on the main Looper.
   */
  public static void postDelayedMain(Runnable paramRunnable, long paramLong)
  {
    long time = System.currentTimeMillis();
    if (paramRunnable == null)
    {
      long elapsed = System.currentTimeMillis() - time;
      if (elapsed > 1755145099584L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    ensureMainHandler();
    mainHandler.postDelayed(paramRunnable, paramLong);
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * Passing true makes the task always queue, even when the caller is already on the main thread.
   */
  public static void postToMainThread(Runnable paramRunnable)
  {
    long time = System.currentTimeMillis();
    postToMainThreadOrRun(paramRunnable, true);
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * The task runs inline only when the caller is on the main thread and paramBoolean is false;
   * otherwise it is posted to mainHandler. For example, a background caller passing false still
   * posts, and a main-thread caller passing true posts and runs later.
   */
  public static void postToMainThreadOrRun(Runnable paramRunnable, boolean paramBoolean)
  {
    long time = System.currentTimeMillis();
    if (paramRunnable == null)
    {
      long elapsed = System.currentTimeMillis() - time;
      if (elapsed > 1755145099584L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    // Inlined form of ensureMainHandler's lazy creation, using double-checked locking on the
    // class.
    if (mainHandler == null)
    {
      try
      {
        synchronized (AsyncHandler.class)
        {
          if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
          }
        }
      }
      catch (Throwable e)
      {
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1755145099584L) {
          System.out.println(elapsed + "");
        }
        throw e;
      }
    }
    if ((Looper.myLooper() == Looper.getMainLooper()) && (!paramBoolean)) {
      paramRunnable.run();
    } else {
      mainHandler.post(paramRunnable);
    }
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * Nothing can be queued before backgroundHandler exists, so this returns early until then.
   */
  public static void removeBackgroundCallbacks(Runnable paramRunnable)
  {
    long time = System.currentTimeMillis();
    if ((paramRunnable == null) || (backgroundHandler == null))
    {
      long elapsed = System.currentTimeMillis() - time;
      if (elapsed > 1755145099584L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    backgroundHandler.removeCallbacks(paramRunnable);
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
  
  /**
   * Returns early on null or before mainHandler exists; otherwise drops queued posts of this exact
   * Runnable.
   */
  public static void removeMainCallbacks(Runnable paramRunnable)
  {
    long time = System.currentTimeMillis();
    if ((paramRunnable == null) || (mainHandler == null))
    {
      long elapsed = System.currentTimeMillis() - time;
      if (elapsed > 1755145099584L) {
        System.out.println(elapsed + "");
      }
      return;
    }
    mainHandler.removeCallbacks(paramRunnable);
    long elapsed = System.currentTimeMillis() - time;
    if (elapsed > 1755145099584L) {
      System.out.println(elapsed + "");
    }
  }
}
