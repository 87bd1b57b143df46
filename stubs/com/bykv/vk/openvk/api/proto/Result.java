// Stand-in for the ByteDance Pangle ad SDK's Result (not served): the outcome of an SDK event, with its values.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
