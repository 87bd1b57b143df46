// Stand-in for Baidu Mobile Ads' ad request parameters (com.baidu.mobads.sdk.api.RequestParameters, not served):
// the size and custom extras a request carries.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final int width;
    private final int height;
    private final Map<String, String> custExt;
    private final Map<String, String> extras;

    /**
     * Nothing here reads these values back; the SDK sends them with the ad request.
     */
    private RequestParameters(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.custExt = builder.custExt;
        this.extras = builder.extras;
    }

    public static class Builder {
        private int width;
        private int height;
        private final Map<String, String> custExt = new HashMap<>();
        private final Map<String, String> extras = new HashMap<>();

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder addCustExt(String key, String value) {
            custExt.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
