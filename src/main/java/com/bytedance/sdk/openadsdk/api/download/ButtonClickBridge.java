/*
 * Forwards the download button's compliance-dialog callbacks as numbered events through callEvent
 * inherited from ApiEventBase, using whichever of the function or event listener a constructor
 * stored.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.ApiEventBase;
import com.ss.android.download.api.config.IDownloadButtonClickListener;

import java.util.function.Function;

import unnamed.ValueSetProvider;
import unnamed.ResultBuilder;

public class ButtonClickBridge extends ApiEventBase implements IDownloadButtonClickListener {

    public ButtonClickBridge(Function<SparseArray<Object>, Object> execute) {
        this.function = execute;
    }

    public ButtonClickBridge(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void handleComplianceDialog(boolean continueDownload) {
        // The user's choice travels under key 223101; when skipArguments() is true no payload is
        // built at all and the event carries null.
        callEvent(223100, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .putBoolean(223101, continueDownload).build()).build());
    }

    @Override
    public void handleMarketFailedComplianceDialog() {
        // Uses the single-argument callEvent, so this event carries no values.
        callEvent(223110);
    }
}
