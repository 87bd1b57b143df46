/*
 * Request body for fastjson serialization: a token string and a list of items each carrying a
 * posId, with JSON keys fixed by annotations.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SdkTokenRequest {

    @JSONField(name = "sdkToken")
    public String sdkToken;

    @JSONField(name = "adImpInfo")
    public List<AdImpInfo> adImpInfoList;

    public static class AdImpInfo {

        @JSONField(name = "posId")
        public String posId;
    }
}
