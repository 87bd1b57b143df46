// Stand-in for the YaoGuang SDK's ad loader base (com.yao.guang.adcore.ad.loader.AdLoader, closed SDK):
// one loader per ad source of a position, holding the position config, the listener and the request
// params its subclass works with. A loader whose subclass brings no network load finds no ad and
// reports the failure to its listener.
package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import unnamed.AbstractLoader;
import unnamed.AdContainer;
import unnamed.AdListener2;
import unnamed.AppLogger;

public abstract class AdLoader {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_FAILED = 2;

    protected final Context context;
    protected final AbstractLoader abstractLoader;
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    protected final AdListener2 adListener;
    protected final AdContainer adContainer;
    protected final String sceneAdId;
    protected String logTag;
    private int status = STATUS_NONE;

    public AdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdContainer adContainer, String sceneAdId) {
        this.context = context;
        this.abstractLoader = abstractLoader;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.adContainer = adContainer;
        this.sceneAdId = sceneAdId;
        this.logTag = getClass().getSimpleName() + ":" + getPositionId();
    }

    public void doLoad() {
        loadAd();
    }

    /** The network load; without one no ad is found. */
    public void loadAd() {
        status = STATUS_FAILED;
        if (adListener != null) {
            adListener.onAdFailed(logTag);
        }
    }

    public void logRequest(String message) {
        AppLogger.info(logTag, message);
    }

    public void onActivityResume(Activity activity) {
    }

    public AbstractLoader getAdData() {
        return abstractLoader;
    }

    public abstract AdSourceType getSourceType();

    public String getPositionId() {
        return positionConfigItem == null ? null : positionConfigItem.getAdPositionID();
    }

    public String getPlacementId() {
        return positionConfigItem == null ? null : positionConfigItem.getAdId();
    }

    /** The ad type the position config gives this loader's ad slot. */
    public int getAdTypeCode() {
        return positionConfigItem == null ? 0 : positionConfigItem.getAdType();
    }

    /** What the loader ranks by among a position's loaders: its eCPM. */
    public double getRankValue() {
        return positionConfigItem == null ? 0 : positionConfigItem.getEcpmPrice();
    }

    public int getStatus() {
        return status;
    }

    /** The loader tried after this one in its position's chain; the SDK links the chain, here none follows. */
    public AdLoader getNextLoader() {
        return null;
    }
}
