package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 开屏广告
 */
public class SplashAdSource extends BaiduExpressInterstitial {

    /**
     * 创建广告资源
     *
     * @param activity
     * @param loader          加载器
     * @param positionConfig  广告位配置
     * @param adListener      广告监听
     * @param adContainer     广告容器
     * @param adConfig        广告配置
     */
    public SplashAdSource(Context activity, AbstractLoader loader, PositionConfigBean.PositionConfigItem positionConfig,
                          AdListener2 adListener, AdContainer adContainer, String adConfig) {
        super(activity, loader, positionConfig, adListener, adContainer, adConfig);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long l = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH; //　开屏
        long g = System.currentTimeMillis() - l;
        if (g > 1755145091571L) {
            System.out.println(g + "ms)");
        }
        return type;
    }

}
