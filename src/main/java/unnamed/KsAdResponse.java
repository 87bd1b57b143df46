/*
 * Holds a JSON response parsed with fastjson: a request id plus a nested result object whose
 * @JSONField names bind each JSON key to a public field, including a list of bid entries.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class KsAdResponse {

    @JSONField(name = "requestId")
    public String requestId;

    @JSONField(name = "ksOriginResponse")
    public AdResult ksOriginResponse;

    public static class AdResult {

        /**
         * The JSON key llsid is stored in the field sessionId; the other fields keep their key
         * names.
         */
        @JSONField(name = "llsid")
        public String sessionId;

        @JSONField(name = "cookie")
        public String cookie;

        @JSONField(name = "result")
        public String result;

        @JSONField(name = "adBids")
        public List<AdBid> adBids;

        @JSONField(name = "errorMsg")
        public String errorMsg;

        @JSONField(name = "impAdInfo")
        public String impAdInfo;        

        @JSONField(name = "egid")
        public String egid;

        @JSONField(name = "extra")
        public String extra;

        public static class AdBid{
            @JSONField(name = "creativeId")
            public String creativeId;
    
            /**
             * Prices arrive as strings, so callers must parse bidEcpm and ecpm before doing
             * arithmetic.
             */
            @JSONField(name = "bidEcpm")
            public String bidEcpm;

            @JSONField(name = "ecpm")
            public String ecpm;
    
            @JSONField(name = "winNoticeUrl")
            public String winNoticeUrl;
    
            @JSONField(name = "lossNoticeUrl")
            public String lossNoticeUrl;
        }
    }
}
