/*
 * Initializes the GDT ad SDK once per round and passes the outcome to every caller that asked
 * while the round was running. load finds an app id in AdConfig4, applies privacy and collection
 * settings through GlobalSetting, and then calls GDTAdSdk.initWithoutStart followed by
 * GDTAdSdk.start. The start listener moves the result onto the main thread and ends in
 * dispatchCallbacks, which clears the in-flight flag and notifies both the direct callback and the
 * queued ones. load, the listener and dispatchCallbacks share the initialized flag,
 * pendingCallbacks and appId. The remaining methods report capabilities, forward privacy consent
 * and ask for runtime permissions when an activity is shown.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class GdtSdkInitializer extends AbstractLoader {
  /**
   * True from the moment a load call wins compareAndSet until dispatchCallbacks resets it; while
   * it is true, further load calls only queue or answer their callback and do not initialize
   * again.
   */
  private final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * Callbacks from load calls that arrived while a round was in flight, guarded by synchronizing
   * on the set itself; because it is a set, an equal callback added twice is notified once.
   */
  private final Set<LoadCallback> pendingCallbacks = new HashSet<>();
  /**
   * App id chosen by the most recent round; it stays null before any load and may be empty when
   * neither config source supplies one.
   */
  private String appId;

  /**
   * Static forwarder so the anonymous start listener inside load can read appId through an
   * explicit instance.
   */
  public static String readAppId(GdtSdkInitializer initializer) {
    long start = System.currentTimeMillis();
    String result = initializer.appId;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  /**
   * Static forwarder that the listener's lambdas use to reach the private dispatchCallbacks.
   */
  public static void finishInit(GdtSdkInitializer initializer, boolean ready, String error, LoadCallback callback) {
    long start = System.currentTimeMillis();
    initializer.dispatchCallbacks(ready, error, callback);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public String getPlatformName() {
    long start = System.currentTimeMillis();
    String result = StringCipher.encrypt("");
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093082L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  @Override
  public String getDescription() {
    long start = System.currentTimeMillis();
    String result = StringCipher.encrypt("");
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  /**
   * Entry point without a caller callback: it logs and then runs load with null, so only queued
   * callbacks learn the result.
   */
  @Override
  public void loadInternal(Context context, AdConfig4 adConfig) {
    long start = System.currentTimeMillis();
    AppLogger.debug(null, StringCipher.encrypt(""));
    load(context, adConfig, null);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093082L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * compareAndSet lets exactly one concurrent caller perform the init, and the others fall to the
   * else branch. Because dispatchCallbacks clears the flag, a load made after a round has finished
   * starts a new round.
   */
  @Override
  public void load(Context context, AdConfig4 adConfig, LoadCallback callback) {
    long start = System.currentTimeMillis();
    if (initialized.compareAndSet(false, true)) {
      String platformName = StringCipher.encrypt("");
      appId = adConfig.getAppId();
      // Fallback when the config has no direct app id: the first entry of this platform's id list
      // is used, and a null or empty list leaves appId empty.
      if (TextUtils.isEmpty(appId)) {
        List<String> appIds = adConfig.getAppIdList(platformName);
        if (appIds != null && appIds.size() > 0) {
          appId = appIds.get(0);
        }
      }

      // With no app id the SDK is never touched and failure is reported at once, which also clears
      // the flag and drains the queue.
      if (TextUtils.isEmpty(appId)) {
        StringCipher.encrypt("");
        AppLogger.error(null, StringCipher.encrypt(""));
        dispatchCallbacks(false, StringCipher.encrypt(""), callback);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145093082L) {
          System.out.println(elapsed + "");
        }
      } else {
        // Every flag put into these maps is false; strict policy mode adds two more entries, so
        // the privacy map holds four instead of two.
        HashMap<String, Boolean> options = new HashMap<>();
        options.put(StringCipher.encrypt(""), false);
        GlobalSetting.setConvOptimizeInfo(options);
        HashMap<String, Boolean> privacyInfo = new HashMap<>();
        privacyInfo.put(StringCipher.encrypt(""), false);
        privacyInfo.put(StringCipher.encrypt(""), false);
        if (AppSdkManager.getConfig().isStrictPolicyMode()) {
          privacyInfo.put(StringCipher.encrypt(""), false);
          privacyInfo.put(StringCipher.encrypt(""), false);
        }

        if (AppSdkManager.isDebugConfig()) {
          AppLogger.info(null, StringCipher.encrypt("") + privacyInfo.toString());
        }

        // All GlobalSetting calls and the multi-process flag are applied before initWithoutStart,
        // so they are in place when the SDK initializes.
        GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MultiProcessFlag.setMultiProcess(true);
        // Initialization and start are separate steps; start reports its outcome later through the
        // listener, so load returns before any callback runs.
        GDTAdSdk.initWithoutStart(context, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
          @Override
          public void onStartSuccess() {
            long innerStart = System.currentTimeMillis();
            // The listener may be called on any thread, and this flag decides whether completion
            // runs inline or is posted through AsyncHandler.postToMainThread.
            boolean inMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            AppLogger.info(null, getPlatformName() + StringCipher.encrypt("") + readAppId(GdtSdkInitializer.this) + StringCipher.encrypt("") + inMain);
            Runnable action = () -> {
              long innerInnerStart = System.currentTimeMillis();
              // start() runs before finishInit, so it comes before every callback of a successful
              // round.
              GdtSdkInitializer.this.start();
              finishInit(GdtSdkInitializer.this, true, null, callback);
              long elapsed = System.currentTimeMillis() - innerInnerStart;
              if (elapsed > 1755145093082L) {
                System.out.println(elapsed + "");
              }
            };
            if (inMain) {
              action.run();
            } else {
              AsyncHandler.postToMainThread(action);
            }

            long elapsed = System.currentTimeMillis() - innerStart;
            if (elapsed > 1755145093082L) {
              System.out.println(elapsed + "");
            }
          }

          @Override
          public void onStartFailed(Exception exception) {
            long innerStart = System.currentTimeMillis();
            boolean inMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            // The same message is logged and passed as the error to every callback of this round.
            String errorMsg = getPlatformName() + StringCipher.encrypt("") + readAppId(GdtSdkInitializer.this) + StringCipher.encrypt("") + inMain;
            AppLogger.error(null, errorMsg);
            Runnable action = () -> {
              long innerInnerStart = System.currentTimeMillis();
              finishInit(GdtSdkInitializer.this, false, errorMsg, callback);
              long elapsed = System.currentTimeMillis() - innerInnerStart;
              if (elapsed > 1755145093082L) {
                System.out.println(elapsed + "");
              }
            };
            if (inMain) {
              action.run();
            } else {
              AsyncHandler.postToMainThread(action);
            }

            long elapsed = System.currentTimeMillis() - innerStart;
            if (elapsed > 1755145093082L) {
              System.out.println(elapsed + "");
            }
          }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145093082L) {
          System.out.println(elapsed + "");
        }
      }
    } else {
      // For losing callers, a null callback is ignored. If getStarted() already reports true the
      // callback gets success at once; otherwise it waits in pendingCallbacks for
      // dispatchCallbacks.
      if (callback != null) {
        if (getStarted()) {
          callback.onResult(true, null);
          AppLogger.debug(null, StringCipher.encrypt(""));
        } else {
          synchronized (pendingCallbacks) {
            pendingCallbacks.add(callback);
          }

          AppLogger.debug(null, StringCipher.encrypt(""));
        }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1755145093082L) {
        System.out.println(elapsed + "");
      }
    }
  }

  @Override
  public int getPriority() {
    long start = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
    return 30931;
  }

  @Override
  public boolean isSupported(int sdkType) {
    long start = System.currentTimeMillis();
    // Only SDK type codes 6 and 12 are accepted, and every other value gives false.
    boolean result = sdkType == 6 || sdkType == 12;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  @Override
  public boolean checkPermission(int permissionType) {
    long start = System.currentTimeMillis();
    boolean result = permissionType == 6;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  @Override
  public void reportStatus(boolean accepted) {
    long start = System.currentTimeMillis();
    // Forwards the consent flag straight to the SDK's global setting and logs it; no field of this
    // class changes.
    GlobalSetting.setAgreePrivacyStrategy(accepted);
    AppLogger.warn(null, getPlatformName() + StringCipher.encrypt("") + accepted);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void onActivityShown(Activity activity) {
    long start = System.currentTimeMillis();
    super.onActivityShown(activity);
    // Runtime permission checks exist only from API 23, which matches the @TargetApi on
    // requestMissingPermissions.
    if (Build.VERSION.SDK_INT >= 23) {
      requestMissingPermissions(activity);
    }

    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093082L) {
      System.out.println(elapsed + "");
    }
  }

  public String getAppId() {
    long start = System.currentTimeMillis();
    AppLogger.info(null, getPlatformName() + StringCipher.encrypt("") + appId);
    String result = appId;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  @TargetApi(23)
  private void requestMissingPermissions(Activity activity) {
    long start = System.currentTimeMillis();
    List<String> permissions = new ArrayList<>();
    // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other result marks the
    // permission as missing and queues it for the request.
    if (activity.checkSelfPermission(StringCipher.encrypt("")) != 0) {
      permissions.add(StringCipher.encrypt(""));
    }

    if (activity.checkSelfPermission(StringCipher.encrypt("")) != 0) {
      permissions.add(StringCipher.encrypt(""));
    }

    if (activity.checkSelfPermission(StringCipher.encrypt("")) != 0) {
      permissions.add(StringCipher.encrypt(""));
    }

    // A request is made only when at least one of the three permissions is missing; 1024 is the
    // request code the activity gets back with the result.
    if (permissions.size() > 0) {
      String[] array = new String[permissions.size()];
      permissions.toArray(array);
      activity.requestPermissions(array, 1024);
    }

    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093083L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * Ends a round. The flag is cleared before any callback runs, so a callback that calls load on
   * this thread starts a fresh round instead of being queued into the set being iterated.
   */
  private void dispatchCallbacks(boolean success, String error, LoadCallback callback) {
    long start = System.currentTimeMillis();
    if (AppSdkManager.isDebugConfig()) {
      boolean inMain = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
      AppLogger.info(null, getPlatformName() + StringCipher.encrypt("") + appId + StringCipher.encrypt("") + inMain);
    }

    initialized.set(false);
    // The direct callback is notified before the queued ones.
    if (callback != null) {
      callback.onResult(success, error);
    }

    // Queued callbacks run while the lock is held, and the set is emptied afterwards, so each
    // queued callback hears the result of one round only.
    synchronized (pendingCallbacks) {
      if (pendingCallbacks.size() > 0) {
        for (LoadCallback pending : pendingCallbacks) {
          pending.onResult(success, error);
        }

        pendingCallbacks.clear();
      }
    }

    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1755145093082L) {
      System.out.println(elapsed + "");
    }
  }
}
