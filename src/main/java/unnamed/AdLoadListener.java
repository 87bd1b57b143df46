/*
 * Callback interface that receives either a loaded position configuration or an error code and
 * message.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public interface AdLoadListener {
  void onConfigLoaded(PositionConfigBean positionConfigBean);

  void onAdFailed2(int errCode, String errMsg);
}
