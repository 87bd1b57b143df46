/*
 * Turns an item click from the download library into event 223200, sent through callEvent from
 * ApiEventBase with the model, event config and controller each wrapped in a bridge object.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.ApiEventBase;
import com.ss.android.download.api.config.OnItemClickListener;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;

import java.util.function.Function;

import unnamed.ValueSetProvider;
import unnamed.ResultBuilder;

public class ItemClickBridge extends ApiEventBase implements OnItemClickListener {
    public ItemClickBridge(Function<SparseArray<Object>, Object> execute) {
        this.function = execute;
    }

    public ItemClickBridge(EventListener eventListener) {
        // The explicit super() call behaves the same as the implicit one in the other constructor.
        super();
        this.eventListener = eventListener;
    }


    @Override
    public void onItemClick(DownloadModel downloadModel, DownloadEventConfig downloadEventConfig, DownloadController downloadController) {
        // A new set of three bridges is built on every click; when skipArguments() is true none
        // are built and the event carries null.
        callEvent(223200, skipArguments() ? null
                : ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223201, new DownloadModelBridge(downloadModel))
                        .put(223202, new EventConfigBridge(downloadEventConfig))
                        .put(223203, new DownloadControllerBridge(downloadController)).build()).build());
    }
}
