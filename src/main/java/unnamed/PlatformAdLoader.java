/*
 * An AdLoader whose source type is always ERROR, wrapping a possibly null AbstractLoader. It keeps
 * the loader's platform name and the configured ad platform for its request log. When no loader is
 * given it substitutes an EmptyAdData, so getAdData never returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 来源类型固定为 ERROR 的广告加载器
 */
public class PlatformAdLoader extends AdLoader {

    public String sourceId;
    public String adPlatform;
    public AbstractLoader adData;

    public PlatformAdLoader(Context context, AbstractLoader sdkAdData, PositionConfigBean.PositionConfigItem configAgent, AdListener2 listener, AdContainer container, String cssPosId) {
        super(context, sdkAdData, configAgent, listener, container, cssPosId);
        // When sdkAdData is null, sourceId falls back to "" and adData to EmptyAdData. configAgent
        // must be non-null because getAdPlatform is called on it.
        sourceId = sdkAdData != null ? sdkAdData.getPlatformName() : "";
        adPlatform = configAgent.getAdPlatform();
        adData = sdkAdData == null ? new EmptyAdData() : sdkAdData;
    }

    @Override
    public void doLoad() {
        AppLogger.info(null, StringCipher.encrypt("") + logTag);
        // The request log joins logTag, sourceId and adPlatform, and loadAd then starts the actual
        // load.
        logRequest(StringCipher.encrypt("") + logTag + StringCipher.encrypt("") + sourceId + StringCipher.encrypt("") + adPlatform + StringCipher.encrypt(""));
        loadAd();
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @Override
    public AbstractLoader getAdData() {
        return adData;
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.ERROR;
    }
}
