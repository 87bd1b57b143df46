/*
 * Fastjson-mapped error payload extending BaseAdResponse, binding three snake_case JSON keys to
 * string fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 错误响应
 */
public class ErrorResult extends BaseAdResponse {

  @JSONField(name = "error_type")
  public String errorType;

  @JSONField(name = "error_src")
  public String errorSrc;

  @JSONField(name = "result_info")
  public String resultInfo;
}
