/*
 * Relays each download status callback as a numbered event through callEvent from ApiEventBase,
 * one event number per callback. Unless skipArguments() is true, the callback's arguments are
 * packed into a ValueSet: progress callbacks wrap the DownloadShortInfo in a new
 * DownloadInfoBridge under key 223607, and the start callback wraps the model and controller in
 * their own bridges.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.ApiEventBase;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

import java.util.function.Function;

import unnamed.ValueSetProvider;
import unnamed.ResultBuilder;

public class DownloadStatusListenerBridge extends ApiEventBase implements DownloadStatusChangeListener {

    public DownloadStatusListenerBridge(Function<SparseArray<Object>, Object> execute) {
        this.function = execute;
    }

    public DownloadStatusListenerBridge(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void onIdle() {
        // Idle has no arguments, so only the event number is sent.
        callEvent(223600);
    }

    @Override
    public void onDownloadActive(DownloadShortInfo info, int percent) {
        // Active and paused events add the progress percent under 223608 next to the wrapped info,
        // passed exactly as received with no range check.
        callEvent(223602, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223607, new DownloadInfoBridge(info))
                        .putInt(223608, percent).build()).build());
    }

    @Override
    public void onDownloadPaused(DownloadShortInfo info, int percent) {
        callEvent(223603, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223607, new DownloadInfoBridge(info))
                        .putInt(223608, percent).build()).build());
    }

    @Override
    public void onDownloadFailed(DownloadShortInfo info) {
        // Failed, installed and finished events carry only the wrapped info; a null info still
        // yields a bridge whose getters return their fallbacks, such as -1 for the id.
        callEvent(223604, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223607, new DownloadInfoBridge(info)).build()).build());
    }

    @Override
    public void onInstalled(DownloadShortInfo info) {
        callEvent(223605, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223607, new DownloadInfoBridge(info)).build()).build());
    }

    @Override
    public void onDownloadFinished(DownloadShortInfo info) {
        callEvent(223606, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223607, new DownloadInfoBridge(info)).build()).build());
    }

    @Override
    public void onDownloadStart(@NonNull DownloadModel downloadModel, @Nullable DownloadController downloadController) {
        // The controller is nullable here and is wrapped regardless; keys 223201 and 223203 match
        // the ones ItemClickBridge uses for the same two objects.
        callEvent(223601, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223201, new DownloadModelBridge(downloadModel))
                        .put(223203, new DownloadControllerBridge(downloadController)).build()).build());
    }
}
