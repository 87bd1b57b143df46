/*
 * Wraps a DownloadModel so it can be read and driven through the Bridge and Function interfaces
 * with integer-keyed messages. Each getter forwards to the model or returns 0, false or null when
 * none was given. Because of those defaults, a value such as an id of 0 cannot show whether the
 * model was missing. values() collects every getter into one ValueSet. call() and dispatchCall()
 * map action numbers to the three force methods and to setFilePath, the only action that hands
 * back the model's result. dispatchCall is reached through apply with a SparseArray and also
 * returns the snapshot for action -99999986.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetProvider;

public class DownloadModelBridge implements Bridge, Function {
    /**
     * May be null; each method checks it and falls back to a default.
     */
    private DownloadModel model;

    public DownloadModelBridge(DownloadModel model) {
        this.model = model;
    }

    public String getPackageName() {
        if (model != null) {
            return model.getPackageName();
        }
        return null;
    }

    public String getAppIcon() {
        if (model != null) {
            return model.getAppIcon();
        }
        return null;
    }

    public DeepLink getDeepLink() {
        if (model != null) {
            return model.getDeepLink();
        }
        return null;
    }

    public List<String> getClickTrackUrls() {
        if (model != null) {
            return model.getClickTrackUrl();
        }
        return null;
    }

    public JSONObject getExtra() {
        if (model != null) {
            return model.getExtra();
        }
        return null;
    }

    public int getModelType() {
        if (model != null) {
            return model.getModelType();
        }
        return 0;
    }

    /**
     * Returned as the download API's model type d and passed through unchanged; values() stores it
     * as an object.
     */
    public com.ss.android.download.api.model.d getQuickAppModel() {
        if (model != null) {
            return model.getQuickAppModel();
        }
        return null;
    }

    public boolean autoInstallWithoutNotification() {
        if (model != null) {
            return model.autoInstallWithoutNotification();
        }
        return false;
    }

    public IDownloadFileUriProvider getDownloadFileUriProvider() {
        if (model != null) {
            return model.getDownloadFileUriProvider();
        }
        return null;
    }

    public boolean shouldDownloadWithPatchApply() {
        if (model != null) {
            return model.shouldDownloadWithPatchApply();
        }
        return false;
    }

    public int getExecutorGroup() {
        if (model != null) {
            return model.getExecutorGroup();
        }
        return 0;
    }

    public int getFunnelType() {
        if (model != null) {
            return model.getFunnelType();
        }
        return 0;
    }

    public String getStartToast() {
        if (model != null) {
            return model.getStartToast();
        }
        return null;
    }

    public String getSdkMonitorScene() {
        if (model != null) {
            return model.getSdkMonitorScene();
        }
        return null;
    }

    public boolean isAutoInstall() {
        if (model != null) {
            return model.isAutoInstall();
        }
        return false;
    }

    public boolean distinctDir() {
        if (model != null) {
            return model.distinctDir();
        }
        return false;
    }

    public boolean enablePause() {
        if (model != null) {
            return model.enablePause();
        }
        return false;
    }

    public String getDownloadUrl() {
        if (model != null) {
            return model.getDownloadUrl();
        }
        return null;
    }

    @Override
    public Object apply(Object sparseArray) {
        // The argument must be a SparseArray or the cast throws ClassCastException; the element
        // type is not checked at runtime.
        return dispatchCall((SparseArray<Object>) sparseArray);
    }

    public List<String> getBackupUrls() {
        if (model != null) {
            return model.getBackupUrls();
        }
        return null;
    }

    public String getNotificationJumpUrl() {
        if (model != null) {
            return model.getNotificationJumpUrl();
        }
        return null;
    }

    @Override
    public <T> T call(int method, ValueSet valueset, Class<T> returnType) {
        switch (method) {
            case 223417:
                forceWifi();
                break;
            case 223419:
                forceHideToast();
                break;
            case 223420:
                forceHideNotification();
                break;
            case 223430:
                if (valueset != null) return (T) setFilePath(valueset.objectValue(223431, String.class));
                break;
            default:
                break;
        }
        return null;
    }

    public long getId() {
        if (model != null) {
            return model.getId();
        }
        return 0;
    }

    public String getMd5() {
        if (model != null) {
            return model.getMd5();
        }
        return null;
    }

    public long getExpectFileLength() {
        if (model != null) {
            return model.getExpectFileLength();
        }
        return 0;
    }

    public long getExtraValue() {
        if (model != null) {
            return model.getExtraValue();
        }
        return 0;
    }

    public String getName() {
        if (model != null) {
            return model.getName();
        }
        return null;
    }

    public String getMimeType() {
        if (model != null) {
            return model.getMimeType();
        }
        return null;
    }

    public Map<String, String> getHeaders() {
        if (model != null) {
            return model.getHeaders();
        }
        return null;
    }

    public boolean isShowToast() {
        if (model != null) {
            return model.isShowToast();
        }
        return false;
    }

    public boolean isShowNotification() {
        if (model != null) {
            return model.isShowNotification();
        }
        return false;
    }

    public boolean isNeedWifi() {
        if (model != null) {
            return model.isNeedWifi();
        }
        return false;
    }

    public boolean isInExternalPublicDir() {
        if (model != null) {
            return model.isInExternalPublicDir();
        }
        return false;
    }

    public boolean isVisibleInDownloadsUi() {
        if (model != null) {
            return model.isVisibleInDownloadsUi();
        }
        return false;
    }

    public String getFilePath() {
        if (model != null) {
            return model.getFilePath();
        }
        return null;
    }

    public String getFileName() {
        if (model != null) {
            return model.getFileName();
        }
        return null;
    }

    /**
     * Does nothing without a model; no result is reported either way.
     */
    public void forceWifi() {
        if (model != null) {
            model.forceWifi();
        }
    }

    public JSONObject getDownloadSettings() {
        if (model != null) {
            return model.getDownloadSettings();
        }
        return null;
    }

    public void forceHideToast() {
        if (model != null) {
            model.forceHideToast();
        }
    }

    public void forceHideNotification() {
        if (model != null) {
            model.forceHideNotification();
        }
    }

    public boolean needIndependentProcess() {
        if (model != null) {
            return model.needIndependentProcess();
        }
        return false;
    }

    @Override
    public ValueSet values() {
        // Keys 223400 to 223442 each carry one getter's result taken at this moment. 223417,
        // 223419 and 223420 are not used here; they serve as action numbers. 223430 and 223431
        // hold the extra JSON and the model type in this snapshot, while as an action and its
        // argument key they mean setFilePath and its path. The key being read decides the meaning.
        return ValueSetProvider.builder()
            .putString(223400, getDownloadUrl())
            .putObject(223401, getBackupUrls())
            .putString(223402, getNotificationJumpUrl())
            .putLong(223403, getId())
            .putString(223404, getMd5())
            .putLong(223405, getExpectFileLength())
            .putLong(223406, getExtraValue())
            .putString(223407, getName())
            .putString(223408, getMimeType())
            .putObject(223409, getHeaders())
            .putBoolean(223410, isShowToast())
            .putBoolean(223411, isShowNotification())
            .putBoolean(223412, isNeedWifi())
            .putBoolean(223413, isInExternalPublicDir())
            .putBoolean(223414, isVisibleInDownloadsUi())
            .putString(223415, getFilePath())
            .putString(223416, getFileName())
            .putObject(223418, getDownloadSettings())
            .putBoolean(223421, needIndependentProcess())
            .putInt(223422, getVersionCode())
            .putString(223423, getVersionName())
            .putBoolean(223424, isAd())
            .putString(223425, getLogExtra())
            .putString(223426, getPackageName())
            .putString(223427, getAppIcon())
            .putObject(223428, getDeepLink())
            .putObject(223429, getClickTrackUrls())
            .putObject(223430, getExtra())
            .putInt(223431, getModelType())
            .putObject(223432, getQuickAppModel())
            .putBoolean(223433, autoInstallWithoutNotification())
            .putObject(223434, getDownloadFileUriProvider())
            .putBoolean(223435, shouldDownloadWithPatchApply())
            .putInt(223436, getExecutorGroup())
            .putInt(223437, getFunnelType())
            .putString(223438, getStartToast())
            .putString(223439, getSdkMonitorScene())
            .putBoolean(223440, isAutoInstall())
            .putBoolean(223441, distinctDir())
            .putBoolean(223442, enablePause())
            .build();
    }

    public int getVersionCode() {
        if (model != null) {
            return model.getVersionCode();
        }
        return 0;
    }

    public String getVersionName() {
        if (model != null) {
            return model.getVersionName();
        }
        return null;
    }

    public boolean isAd() {
        if (model != null) {
            return model.isAd();
        }
        return false;
    }

    public String getLogExtra() {
        if (model != null) {
            return model.getLogExtra();
        }
        return null;
    }

    public DownloadModel setFilePath(String filePath) {
        if (model != null) {
            // Returns whatever the model's setFilePath returns, and call and dispatchCall pass
            // that straight back to their caller; null when there is no model.
            return model.setFilePath(filePath);
        }
        return null;
    }

    public Object dispatchCall(SparseArray<Object> args) {
        if (args == null) {
            return null;
        }

        // Wraps the raw SparseArray in a ValueSet so the action and its arguments can be read by
        // key with the same accessors call() uses.
        ValueSet valueSet = ValueSetProvider.from(args).build();
        // key -99999987 holds the requested action; -99999986 asks for all values
        switch (valueSet.intValue(-99999987)) {
            case 223417:
                forceWifi();
                break;
            case 223419:
                forceHideToast();
                break;
            case 223420:
                forceHideNotification();
                break;
            case 223430:
                // Unlike the other actions, this one returns a result: the DownloadModel from
                // setFilePath, given the String stored at key 223431.
                return setFilePath(valueSet.objectValue(223431, String.class));
            case -99999986:
                // Returns the values() snapshot converted back to a SparseArray.
                return values().sparseArray();
            default:
                // Unknown actions return null, and the three force actions break to the same null
                // below.
                return null;
        }
        return null;
    }
}
