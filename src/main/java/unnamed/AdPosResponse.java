/*
 * Holds an ad-position reply read by fastjson, mapping three snake_case JSON keys onto public
 * fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdPosResponse extends BaseAdResponse{
    @JSONField(name="error_type")
    public String errorType;

    @JSONField(name="result_info")
    public String resultInfo;

    @JSONField(name="adpos_id")
    public String adposId;
}
