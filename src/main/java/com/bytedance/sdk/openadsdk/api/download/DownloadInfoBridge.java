/*
 * Wraps a DownloadShortInfo so its fields can be read through getters, through values() as a keyed
 * ValueSet, or through dispatch and call requests that pick an operation by number. Every getter
 * tolerates a null info and returns a fixed fallback (-1, empty string, false or 0), so values()
 * always builds a complete set of seven entries.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import unnamed.ValueSetProvider;

public class DownloadInfoBridge implements Bridge, Function {
    private DownloadShortInfo info;

    public DownloadInfoBridge(DownloadShortInfo info) {
        this.info = info;
    }

    public long getId() {
        return info != null ? info.id : -1;
    }

    @Override
    public Object apply(Object o) {
        // The argument must be a SparseArray or null; anything else makes the cast throw
        // ClassCastException.
        return dispatch((SparseArray) o);
    }

    public int getStatus() {
        return info != null ? info.status : -1;
    }

    /**
     * total bytes value
     */
    public long getTotalBytes() {
        return info != null ? info.totalBytes : -1;
    }

    /**
     * current bytes value
     */
    public long getCurrentBytes() {
        return info != null ? info.currentBytes : -1;
    }

    /**
     * get file name
     */
    public String getFileName() {
        return this.info != null ? this.info.fileName : "";
    }

    /**
     * get value of onlyWifi
     */
    public boolean isOnlyWifi() {
        return info != null ? info.onlyWifi : false;
    }

    public int getFailStatus() {
        return info != null ? info.failStatus : 0;
    }

    @Override
    public ValueSet values() {
        return ValueSetProvider.builder()
                .putLong(223702, getId())
                .putInt(223703, getStatus())
                .putLong(223704, getTotalBytes())
                .putLong(223705, getCurrentBytes())
                .putString(223706, getFileName())
                .putInt(223707, getFailStatus())
                .putBoolean(223708, isOnlyWifi())
                .build();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the wrapped info directly with the given object, not with another bridge's
        // info, and gives false when info is null.
        return info != null ? info.equals(obj) : false;
    }

    @Override
    public int hashCode() {
        return info != null ? info.hashCode() : 0;
    }

    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> returnType) {
        switch (method) {
            case 223700:
                // Both branches box their boolean or int result and cast it to T; call with any
                // other method number returns null.
                return (T) (Object) equals(valueSet.objectValue(223709, Object.class));
            case 223701:
                return (T) (Object) hashCode();
        }
        return null;
    }

    public Object dispatch(SparseArray<Object> array) {
        if (array == null) {
            return null;
        }
        ValueSet valueSet = ValueSetProvider.from(array).build();
        // The operation code sits under key -99999987; for example a request carrying -99999986
        // there gets back values() as a sparse array, while an unknown code or a null array yields
        // null.
        switch (valueSet.intValue(-99999987)) {
            case -99999986:
                return values().sparseArray();
            case 223700:
                return equals(valueSet.objectValue(223709, Object.class));
            case 223701:
                return hashCode();
            default:
                break;
        }
        return null;
    }
}
