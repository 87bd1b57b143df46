/*
 * Callback pair that reports either a loaded AdLoader or a failed load.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载结果接口
 */
public interface AdLoadListener2 {

    void onLoaded(AdLoader data);

    void onError();

}
