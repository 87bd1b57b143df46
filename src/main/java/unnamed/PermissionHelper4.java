/*
 * Asks for a storage-related permission behind a once-a-day prompt limit and keeps request and
 * prompt times in a PrefsStore. It can show a tip dialog that opens the app's settings page.
 * requestPermission first checks whether access is already granted, then either refuses because a
 * prompt happened within a day, or records the request, shows a tip and asks through
 * PermissionUtils. The singleton's lastRequestTime and lastPromptTime are loaded once in the
 * constructor and later updated only by saveRequestTime.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.yao.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper4 {
    private long lastRequestTime;
    private long lastPromptTime;
    private static PermissionHelper4 instance;
    private static final String TAG = StringDecoder.encrypt("");
    private PermissionTipManager permissionRecorder;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an int.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Reads both stored times once, so later changes made in the store bypassing saveRequestTime
     * are not seen by this instance.
     */
    private PermissionHelper4() {
        PrefsStore dataCenter = new PrefsStore(AdConfigHolder.getApplication(), StringDecoder.encrypt(""));
        lastRequestTime = dataCenter.getLong(StringDecoder.encrypt(""));
        lastPromptTime = dataCenter.getLong(StringDecoder.encrypt(""));
        permissionRecorder = new PermissionTipManager();
    }

    public static void showPermissionTip(PermissionHelper4 helper, Activity activity, String message) {
        helper.showPermissionDialog(activity, message);
    }

    /**
     * Creates the instance on first call, checking again inside the class lock so two threads
     * entering together build only one.
     */
    public static PermissionHelper4 getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper4.class) {
                if (instance == null) {
                    instance = new PermissionHelper4();
                }
            }
        }
        return instance;
    }

    /**
     * The confirm action shows a toast and starts an intent whose data is a URI built from the
     * app's package name. FLAG_ACTIVITY_NEW_TASK is added to that intent. The cancel action does
     * nothing.
     */
    private void showPermissionDialog(Activity activity, String message) {
        PermissionTipDialog dialog = new PermissionTipDialog(activity);
        dialog.show(StringDecoder.encrypt(""), message, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(StringDecoder.encrypt(""));
                Intent intent = new Intent(StringDecoder.encrypt(""));
                Uri uri = Uri.fromParts(StringDecoder.encrypt(""), activity.getPackageName(), null);
                intent.setData(uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public void requestPermission(Activity activity, String permissionId, Runnable grantedCallback, Runnable deniedCallback) {
        // The two-permission check applies only when both the device API and the app's target SDK
        // are 33 or higher; all-files access also counts as granted there.
        if (Build.VERSION.SDK_INT >= 33 && activity.getApplicationInfo().targetSdkVersion >= 33) {
            boolean granted = ContextCompat.checkSelfPermission(activity, StringDecoder.encrypt("")) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, StringDecoder.encrypt("")) == PackageManager.PERMISSION_GRANTED ||
                    Environment.isExternalStorageManager();
            if (granted) {
                grantedCallback.run();
                return;
            }
        } else {
            boolean granted = ContextCompat.checkSelfPermission(activity, StringDecoder.encrypt("")) == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                grantedCallback.run();
                return;
            }
        }
        // A null or empty id is replaced by a default decoded string, so the dialog and tip always
        // get a value.
        final String finalPermissionId = TextUtils.isEmpty(permissionId) ? StringDecoder.encrypt("") : permissionId;
        // A lastPromptTime of 0 counts as never prompted. For example, a prompt 10 hours ago gives
        // 36,000,000 ms < 86,400,000, so the request is refused: deniedCallback runs before the
        // settings dialog appears.
        if (lastPromptTime != 0 && System.currentTimeMillis() - lastPromptTime < ONE_DAY_MILLIS) {
            Logger2.error(TAG, StringDecoder.encrypt(""));
            deniedCallback.run();
            showPermissionDialog(activity, finalPermissionId);
            return;
        }
        // saveRequestTime also copies the time into lastRequestTime or lastPromptTime when the key
        // matches either of its two keys.
        saveRequestTime(StringDecoder.encrypt(""));
        // The tip shown here is cancelled by clearPermissionRecord in both result callbacks.
        recordPermission(finalPermissionId);
        final long startTime = System.currentTimeMillis();
        String[] permissions = Build.VERSION.SDK_INT >= 33 && activity.getApplicationInfo().targetSdkVersion >= 33 ?
                new String[]{
                        StringDecoder.encrypt(""),
                        StringDecoder.encrypt("")
                } :
                PermissionConstants.getPermissions(StringDecoder.encrypt(""));
        PermissionUtils.permission(permissions)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity shouldRequest, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest1) {
                        // The rationale step always continues the request.
                        shouldRequest1.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        clearPermissionRecord();
                        grantedCallback.run();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        clearPermissionRecord();
                        boolean persist = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean once = permissionsDenied != null && permissionsDenied.size() > 0;
                        // The settings dialog appears only when both denial lists are non-empty
                        // and the answer came within 500 ms of the request start. An answer after
                        // 120 ms would qualify.
                        if (persist && once && System.currentTimeMillis() - startTime < 500) {
                            showPermissionTip(PermissionHelper4.this, activity, finalPermissionId);
                        }
                        // deniedCallback runs on every denial, whether or not the dialog was
                        // shown.
                        deniedCallback.run();
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    /**
     * Opens the same store as the constructor on each call.
     */
    public long getStoredTime(String key) {
        PrefsStore dataCenter = new PrefsStore(AdConfigHolder.getApplication(), StringDecoder.encrypt(""));
        return dataCenter.getLong(key);
    }

    public void saveRequestTime(String key) {
        long time = System.currentTimeMillis();
        PrefsStore dataCenter = new PrefsStore(AdConfigHolder.getApplication(), StringDecoder.encrypt(""));
        dataCenter.putLong(key, time);
        if (StringDecoder.encrypt("").equals(key)) {
            lastRequestTime = time;
        } else if (StringDecoder.encrypt("").equals(key)) {
            lastPromptTime = time;
        }
    }

    public void clearPermissionRecord() {
        permissionRecorder.cancel();
    }

    public void updateSettings(Context context) {
        // Below Android M it logs and posts state 1; otherwise it posts state 2.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger2.error(TAG, StringDecoder.encrypt(""));
            ConfigManager.getInstance().postStateChange(1);
            return;
        }
        ConfigManager.getInstance().postStateChange(2);
    }

    public void recordPermission(String permissionId) {
        permissionRecorder.show(permissionId);
    }
}
