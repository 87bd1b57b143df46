/*
 * Lets the receiving side of callEvent rewrite the market-launch parameter map: the map goes out
 * under key 223902 and the replacement is read back from the returned ValueSet under the same key.
 */
package com.bytedance.sdk.openadsdk.api.download;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.api.ApiEventBase;
import com.ss.android.download.api.config.DownloadMarketInterceptor;

import java.util.Map;
import java.util.function.Function;

import unnamed.ValueSetProvider;
import unnamed.ResultBuilder;

public class MarketInterceptorBridge extends ApiEventBase implements DownloadMarketInterceptor {

    public MarketInterceptorBridge(Function<SparseArray<Object>, Object> execute) {
        this.function = execute;
    }

    public MarketInterceptorBridge(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public Map<String, Object> interceptObmMarket(Map<String, Object> obm) {
        // Unlike the other bridges this call never checks skipArguments(), so the map is always
        // sent.
        ValueSet valueSet = callEvent(223901, ResultBuilder.newBuilder()
                .setValues(ValueSetProvider.builder()
                        .put(223902, obm).build())
                .build());
        if (valueSet != null) {
            return valueSet.objectValue(223902, Map.class);
        }
        // A null reply from callEvent makes the interceptor return null rather than the original
        // map.
        return null;
    }
}
