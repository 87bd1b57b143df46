/*
 * Wraps a DownloadEventConfig so its event labels, tags and flags can be read and two of them set
 * through the Bridge and Function interfaces with integer-keyed messages. Each getter forwards to
 * the config or returns null, 0 or false when none was given, and the two setters do nothing then.
 * values() gathers the getters under keys 223500 to 223514. call() and dispatchCall() map action
 * 223515 to setDownloadScene and 223517 to setRefer. dispatchCall, reached through apply with a
 * SparseArray, also answers action -99999986 with that snapshot.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.download.DownloadEventConfig;

import java.util.function.Function;

import org.json.JSONObject;

import unnamed.ValueSetProvider;

public class EventConfigBridge implements Bridge, Function {
    /**
     * May be null; each method checks it before use.
     */
    private DownloadEventConfig config;

    public EventConfigBridge(DownloadEventConfig config) {
        this.config = config;
    }

    public String getRefer() {
        if (config != null) {
            return config.getRefer();
        }
        return null;
    }

    @Override
    public Object apply(Object sparseArray) {
        // The argument must be a SparseArray or the cast throws ClassCastException.
        return dispatchCall((SparseArray<Object>) sparseArray);
    }

    public String getClickButtonTag() {
        if (config != null) {
            return config.getClickButtonTag();
        }
        return null;
    }

    public String getClickItemTag() {
        if (config != null) {
            return config.getClickItemTag();
        }
        return null;
    }

    @Override
    public <T> T call(int method, ValueSet valueset, Class<T> returnType) {
        switch (method) {
            case 223515:
                if (valueset != null) setDownloadScene(valueset.objectValue(223516, Integer.class));
                break;
            case 223517:
                if (valueset != null) setRefer(valueset.objectValue(223518, String.class));
                break;
            default:
                break;
        }
        return null;
    }

    public String getClickLabel() {
        if (config != null) {
            return config.getClickLabel();
        }
        return null;
    }

    public String getClickStartLabel() {
        if (config != null) {
            return config.getClickStartLabel();
        }
        return null;
    }

    public String getClickPauseLabel() {
        if (config != null) {
            return config.getClickPauseLabel();
        }
        return null;
    }

    public String getClickContinueLabel() {
        if (config != null) {
            return config.getClickContinueLabel();
        }
        return null;
    }

    public String getClickInstallLabel() {
        if (config != null) {
            return config.getClickInstallLabel();
        }
        return null;
    }

    public String getStorageDenyLabel() {
        if (config != null) {
            return config.getStorageDenyLabel();
        }
        return null;
    }

    public Object getExtraEventObject() {
        if (config != null) {
            return config.getExtraEventObject();
        }
        return null;
    }

    public int getDownloadScene() {
        if (config != null) {
            return config.getDownloadScene();
        }
        // 0 both when the config is missing and when the config itself reports scene 0.
        return 0;
    }

    public boolean isEnableClickEvent() {
        if (config != null) {
            return config.isEnableClickEvent();
        }
        return false;
    }

    public boolean isEnableV3Event() {
        if (config != null) {
            return config.isEnableV3Event();
        }
        return false;
    }

    public JSONObject getExtraJson() {
        if (config != null) {
            return config.getExtraJson();
        }
        return null;
    }

    public JSONObject getParamsJson() {
        if (config != null) {
            return config.getParamsJson();
        }
        return null;
    }

    @Override
    public ValueSet values() {
        // Taken from the getters at call time; the numbers 223515 to 223518 are not keys here,
        // since they name the actions and their arguments.
        return ValueSetProvider.builder()
            .putString(223500, getRefer())
            .putString(223501, getClickButtonTag())
            .putString(223502, getClickItemTag())
            .putString(223503, getClickLabel())
            .putString(223504, getClickStartLabel())
            .putString(223505, getClickPauseLabel())
            .putString(223506, getClickContinueLabel())
            .putString(223507, getClickInstallLabel())
            .putString(223508, getStorageDenyLabel())
            .putObject(223509, getExtraEventObject())
            .putInt(223510, getDownloadScene())
            .putBoolean(223511, isEnableClickEvent())
            .putBoolean(223512, isEnableV3Event())
            .putObject(223513, getExtraJson())
            .putObject(223514, getParamsJson())
            .build();
    }

    public void setDownloadScene(int downloadScene) {
        if (config != null) {
            config.setDownloadScene(downloadScene);
        }
    }

    public void setRefer(String refer) {
        if (config != null) {
            config.setRefer(refer);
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
                // The only action that returns data: the values() snapshot converted back to a
                // SparseArray.
                return values().sparseArray();
            case 223515:
                // The Integer is unboxed into an int parameter, so key 223516 must hold a value or
                // a NullPointerException escapes dispatchCall.
                setDownloadScene(valueSet.objectValue(223516, Integer.class));
                break;
            case 223517:
                // A missing String arrives as null and is handed to the config unchanged.
                setRefer(valueSet.objectValue(223518, String.class));
                break;
            default:
                return null;
        }
        return null;
    }
}
