/*
 * Loads a single native ad through the com.qq.e native unified ad SDK and exposes it through the
 * shared BaseAd contract. onLoadCompleted builds the SDK request, and its listener either stores
 * the first returned ad, reports its eCPM, wraps it and notifies the listener, or routes to the
 * failure path. The raw SDK object kept here then feeds app-info filling, bid JSON, win/loss
 * notifications, resume and destroy, while the wrapper in the superclass field drives show().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeAd extends BaseAd {

    /**
     * Raw SDK ad; it hides the superclass field of the same name, which holds the
     * GdtNativeAdWrapper, so code here must write super.nativeAdData to reach the wrapper.
     */
    private NativeUnifiedADData nativeAdData;

    public GdtNativeAd(Context context, AbstractLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdContainer callback, String requestId) {
        super(context, loader, configItem, listener, callback, requestId);
    }

    @Override
    public void onLoadCompleted() {
        NativeADUnifiedListener currentListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                // A null or empty list takes the failure path without logging or calling
                // onLoadError, unlike onNoAD.
                if (adList != null && !adList.isEmpty()) {
                    // Only the first ad is kept, matching the single ad requested by loadData(1).
                    nativeAdData = adList.get(0);
                    // Price data is reported before the wrapper is built, so bid state is set by
                    // the time the listener hears of the load.
                    onBidResult(nativeAdData.getECPM(), nativeAdData.getECPMLevel());
                    applyExtras(nativeAdData.getExtraInfo());
                    GdtNativeAd.super.nativeAdData = new GdtNativeAdWrapper(nativeAdData, requestId, getConfigItem().getPlatformName(), posId, listener);
                    // Set before onAdLoaded so the listener already sees this ad as loaded.
                    loaded = true;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else {
                    handleLoadFailure();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                reportWinLoss("", 0, 3);
                AppLogger.error(logTag, StringCipher.encrypt("") + adError.getErrorCode() + StringCipher.encrypt("") + adError.getErrorMsg());
                handleLoadFailure();
                // The error text is the SDK error code followed by its message, joined by a
                // separator string.
                onLoadError(adError.getErrorCode() + StringCipher.encrypt("") + adError.getErrorMsg());
            }
        };
        // 初始化 NativeUnifiedAD 实例，调起 sdk 请求广告
        NativeUnifiedAD nativeAd;
        // A null or empty extraId uses the three-argument constructor; otherwise extraId is passed
        // as the fourth argument.
        if (TextUtils.isEmpty(extraId)) {
            nativeAd = new NativeUnifiedAD(context, posId, currentListener);
        } else {
            nativeAd = new NativeUnifiedAD(context, posId, currentListener, extraId);
        }
        nativeAd.loadData(1);
    }
    /**
     * Copies version name, author, privacy agreement and permissions URL from the SDK's app info;
     * does nothing before a load or when the ad carries no app info.
     */
    public void fillAppInfo(NativeAdStyle29 nativeAd) {
        if (nativeAdData != null && nativeAdData.getAppMiitInfo() != null) {
            nativeAd.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
            nativeAd.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
            nativeAd.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            nativeAd.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public NativeAdLayout wrapLoadListener(NativeAdLayout layout) {
        // Only NativeAdStyle29 layouts receive the app info, and this happens before the
        // superclass handles the layout.
        if (layout instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) layout);
        }
        return super.wrapLoadListener(layout);
    }

    @Override
    public void show(Activity activity) {
        // With no wrapper, no listener is attached, but notifyShown still runs.
        if (super.nativeAdData != null) {
            super.nativeAdData.setAdListener(new ListenerChain(listener, null) {
                @Override
                public void onAdPlayEnd() {
                    super.onAdPlayEnd();
                }
            });
        }
        notifyShown();
    }

    @Override
    public boolean hasActivity() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public Object buildJson() throws Throwable {
        return buildJsonObject();
    }

    public JSONObject buildJsonObject() throws Throwable {
        // Bid JSON is built from the raw SDK ad, not the wrapper.
        return buildBidJson(nativeAdData);
    }

    @Override
    public void onBidFinish() {
        if (nativeAdData != null) {
            // Passes loserPriceCents to the SDK's win notification; skipped when no ad was loaded.
            nativeAdData.sendWinNotification(loserPriceCents);
        }
    }

    @Override
    public void onBidSuccess(String code, int winPrice) {
        if (nativeAdData != null) {
            AppLogger.debug(logTag, StringCipher.encrypt("") + getConfigItem().getPlatformName() + StringCipher.encrypt("") + posId + StringCipher.encrypt("") + code + StringCipher.encrypt("") + winPrice);
            // Logs platform, position, code and price, then sends a loss notification with
            // winPrice, the constant 1 and the code.
            nativeAdData.sendLossNotification(winPrice, 1, code);
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void resume() {
        // Superclass resume runs first, then the SDK ad is resumed if one was loaded.
        super.resume();
        if (nativeAdData != null) {
            nativeAdData.resume();
        }
    }

    @Override
    public void destroyAd() {
        // Superclass cleanup runs before the SDK ad is destroyed.
        super.destroyAd();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }
}
