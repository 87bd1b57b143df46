// Stand-in for the ByteDance Pangle ad SDK's Bridge (not served): one side of the SDK's call protocol.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int method, ValueSet args, Class<T> returnType);

    ValueSet values();
}
