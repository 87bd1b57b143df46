// Stand-in for the ByteDance Pangle ad SDK's EventListener (not served): receives the SDK's events and may answer with values.
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    ValueSet onEvent(int id, Result result);
}
