/*
 * Wraps a DownloadController so it can be driven through the Bridge and Function interfaces with
 * integer-keyed messages. Each getter forwards to the controller, or returns 0, false or null when
 * none was given, so with a null controller all reads give defaults and all writes do nothing.
 * values() gathers the getters into one ValueSet, while call() and dispatchCall() map an action
 * number to one of four setters, reading the argument from a fixed key. dispatchCall, reached
 * through apply with a SparseArray, also answers action -99999986 with the values() snapshot.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadController;

import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetProvider;

public class DownloadControllerBridge implements Bridge, Function {
    /**
     * May be null; each method checks it before use instead of failing.
     */
    private DownloadController controller;

    public DownloadControllerBridge(DownloadController controller) {
        this.controller = controller;
    }

    public int getLinkMode() {
        if (controller != null) {
            return controller.getLinkMode();
        }
        return 0;
    }

    @Override
    public Object apply(Object sparseArray) {
        // The argument must be a SparseArray or the cast throws ClassCastException; the element
        // type is not checked at runtime.
        return dispatchCall((SparseArray<Object>) sparseArray);
    }

    public int getDownloadMode() {
        if (controller != null) {
            return controller.getDownloadMode();
        }
        return 0;
    }

    public boolean isEnableBackDialog() {
        if (controller != null) {
            return controller.isEnableBackDialog();
        }
        return false;
    }

    @Override
    public <T> T call(int method, ValueSet valueset, Class<T> returnType) {
        switch (method) {
            case 223311:
                // The Integer is unboxed into an int parameter, so the key must hold a value; a
                // null there throws NullPointerException out of call.
                if (valueset != null) setDownloadMode(valueset.objectValue(223320, Integer.class));
                break;
            case 223312:
                if (valueset != null) setLinkMode(valueset.objectValue(223321, Integer.class));
                break;
            case 223313:
                if (valueset != null) setEnableShowComplianceDialog(valueset.objectValue(223322, Boolean.class));
                break;
            case 223317:
                if (valueset != null) setEnableNewActivity(valueset.objectValue(223323, Boolean.class));
                break;
            default:
                break;
        }
        return null;
    }

    public boolean isAddToDownloadManage() {
        if (controller != null) {
            return controller.isAddToDownloadManage();
        }
        return false;
    }

    public boolean isEnableMultipleDownload() {
        if (controller != null) {
            return controller.isEnableMultipleDownload();
        }
        return false;
    }

    public int getDownloadChunkCount() {
        if (controller != null) {
            // Forwards to the controller method spelled getDowloadChunkCount.
            return controller.getDowloadChunkCount();
        }
        return 0;
    }

    public Object getExtraClickOperation() {
        if (controller != null) {
            return controller.getExtraClickOperation();
        }
        return null;
    }

    public boolean shouldUseNewWebView() {
        if (controller != null) {
            return controller.shouldUseNewWebView();
        }
        return false;
    }

    public int getInterceptFlag() {
        if (controller != null) {
            return controller.getInterceptFlag();
        }
        return 0;
    }

    public JSONObject getExtraJson() {
        if (controller != null) {
            return controller.getExtraJson();
        }
        return null;
    }

    public Object getExtraObject() {
        if (controller != null) {
            return controller.getExtraObject();
        }
        return null;
    }

    public boolean enableShowComplianceDialog() {
        if (controller != null) {
            return controller.enableShowComplianceDialog();
        }
        return false;
    }

    public boolean isAutoDownloadOnCardShow() {
        if (controller != null) {
            return controller.isAutoDownloadOnCardShow();
        }
        return false;
    }

    public boolean enableNewActivity() {
        if (controller != null) {
            return controller.enableNewActivity();
        }
        return false;
    }

    public boolean enableAH() {
        if (controller != null) {
            return controller.enableAH();
        }
        return false;
    }

    public boolean enableAM() {
        if (controller != null) {
            return controller.enableAM();
        }
        return false;
    }

    @Override
    public ValueSet values() {
        // Built from the getters at the moment of the call, so later changes to the controller are
        // not reflected in a ValueSet already returned.
        return ValueSetProvider.builder()
            .putInt(223300, getLinkMode())
            .putInt(223301, getDownloadMode())
            .putBoolean(223302, isEnableBackDialog())
            .putBoolean(223303, isAddToDownloadManage())
            .putBoolean(223304, isEnableMultipleDownload())
            .putInt(223305, getDownloadChunkCount())
            .putObject(223306, getExtraClickOperation())
            .putBoolean(223307, shouldUseNewWebView())
            .putInt(223308, getInterceptFlag())
            .putObject(223309, getExtraJson())
            .putObject(2233010, getExtraObject())
            .putObject(223309, getExtraJson())
            .putBoolean(223314, enableShowComplianceDialog())
            .putBoolean(223315, isAutoDownloadOnCardShow())
            .putBoolean(223316, enableNewActivity())
            .putBoolean(223318, enableAH())
            .putBoolean(223319, enableAM())
            .build();
    }

    public void setDownloadMode(int downloadMode) {
        if (controller != null) {
            controller.setDownloadMode(downloadMode);
        }
    }

    public void setLinkMode(int linkMode) {
        if (controller != null) {
            controller.setLinkMode(linkMode);
        }
    }

    public void setEnableShowComplianceDialog(boolean enableComplianceDialog) {
        if (controller != null) {
            controller.setEnableShowComplianceDialog(enableComplianceDialog);
        }
    }

    public void setEnableNewActivity(boolean enableNewActivity) {
        if (controller != null) {
            controller.setEnableNewActivity(enableNewActivity);
        }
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
            case -99999986:
                // Only this action returns data: the values() snapshot converted back to a
                // SparseArray. The setter actions fall through to the final null, the same result
                // an unknown action gets.
                return values().sparseArray();
            case 223311:
                setDownloadMode(valueSet.objectValue(223320, Integer.class));
                break;
            case 223312:
                setLinkMode(valueSet.objectValue(223321, Integer.class));
                break;
            case 223313:
                setEnableShowComplianceDialog(valueSet.objectValue(223322, Boolean.class));
                break;
            case 223317:
                setEnableNewActivity(valueSet.objectValue(223323, Boolean.class));
                break;
            default:
                return null;
        }
        return null;
    }
}
