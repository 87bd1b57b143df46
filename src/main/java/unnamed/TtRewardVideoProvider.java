/*
 * Loads and shows a bidding reward-video ad through TTAdSdk, then passes the ad's lifecycle events
 * on to the host callback. onLoadCompleted asks TTAdNative for a reward video using the slot from
 * buildAdSlot. When the load succeeds it stores the ad, hands the ad's media extras to
 * applyBidExtras and attaches a download listener. It also builds the interaction listener that
 * maps SDK events onto adCallback, statsRecorder, ActivityAdManager and ContextSingleton. showAd
 * depends on that stored ad: it re-attaches the listener and registers cacheKey with extraTags in
 * ActivityAdManager, and onAdShow or onVideoError later remove that entry. The rewardGranted flag
 * lets this instance raise onAdRewarded at most once.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 头条激励视频竞价广告实现。
 * 封装TTRewardVideoAd的加载与展示逻辑。
 */
public class TtRewardVideoProvider extends CsjBiddingLoader {

    // 广告展示状态
    private boolean adShown = false;
    // 广告交互监听器
    private TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    // 激励视频广告实例
    private TTRewardVideoAd rewardVideoAd;
    // 激励是否已发放
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    // 缓存key，用于在ActivityAdManager中登记和移除
    private String cacheKey;
    // 额外标签列表，展示时与缓存key一同登记到ActivityAdManager
    private ArrayList<String> extraTags;

    /**
     * Passes every argument to the superclass first, then builds cacheKey from a cipher-produced
     * prefix, the position type and hashCode(). The key is therefore tied to this instance rather
     * than shared by every provider of the same position type.
     */
    public TtRewardVideoProvider(Context context,
                                 AbstractLoader adLoader,
                                 PositionConfigBean.PositionConfigItem adConfigBean,
                                 AdListener2 adListener2,
                                 AdContainer adContainer,
                                 String sceneName) {
        super(context, adLoader, adConfigBean, adListener2, adContainer, sceneName);
        // 初始化缓存key
        cacheKey = StringCipher.encrypt("") + adConfigBean.getAdPositionType() + hashCode();
        // 初始化额外标签
        extraTags = new ArrayList<>();
        // extraTags holds one cipher-produced tag, and showAd registers this list under cacheKey
        // just before the ad is shown.
        extraTags.add(StringCipher.encrypt(""));
    }

    @Override
    public String getBidToken() {
        // Requests the bidding token for the same slot that onLoadCompleted loads with. The
        // literal arguments true and 7 are passed to the SDK unchanged.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    /**
     * Starts an asynchronous load; nothing is stored until onRewardVideoAdLoad runs. Until then
     * rewardVideoAd stays null, so a showAd call in the meantime does nothing.
     */
    @Override
    public void onLoadCompleted() {
        // 获取TTAdNative并加载激励视频广告
        TTAdNative adNative = this.createAdNative2();
        adNative.loadRewardVideoAd(this.buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            // 广告加载失败
            @Override
            public void onError(int errCode, String errMsg) {
                // On a load failure the code, message, position and scene are logged before the
                // provider state is reset.
                AppLogger.error(getLogTagForVerify(TtRewardVideoProvider.this), TtRewardVideoProvider.this.getClass().getSimpleName() + StringCipher.encrypt("") + getPositionIdForError(TtRewardVideoProvider.this) + StringCipher.encrypt("") + getSceneNameForError(TtRewardVideoProvider.this) + StringCipher.encrypt("") + errCode + StringCipher.encrypt("") + errMsg);
                // resetState runs before recordError, so the recorded error describes an already
                // reset provider; adCallback is not called directly on this path.
                TtRewardVideoProvider.this.resetState();
                TtRewardVideoProvider.this.recordError(errCode + StringCipher.encrypt("") + errMsg);
            }

            // 激励视频广告缓存完成
            @Override
            public void onRewardVideoCached() {
            }

            // 激励视频广告缓存完成(带回调对象)
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }

            // 激励视频广告加载完成
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                AppLogger.info(getLogTag(TtRewardVideoProvider.this), TtRewardVideoProvider.this.getClass().getSimpleName() + StringCipher.encrypt("") + getPositionIdForLoad(TtRewardVideoProvider.this) + StringCipher.encrypt("") + getSceneNameForLoad(TtRewardVideoProvider.this));
                // The ad must be stored before the next lines, which read it back through the
                // field rather than through the parameter.
                TtRewardVideoProvider.this.rewardVideoAd = ttRewardVideoAd;
                // 传入广告的媒体附加信息
                applyBidExtras(TtRewardVideoProvider.this.rewardVideoAd.getMediaExtraInfo());
                // Download progress for the ad is reported through a timing listener bound to this
                // provider.
                TtRewardVideoProvider.this.rewardVideoAd.setDownloadListener(new AdDownloadTimingListener(TtRewardVideoProvider.this));
                // 注册广告互动回调
                TtRewardVideoProvider.this.rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    // 广告关闭
                    @Override
                    public void onAdClose() {
                        AppLogger.info(getLogTagForClose(TtRewardVideoProvider.this), TtRewardVideoProvider.this.getClass().getSimpleName() + StringCipher.encrypt(""));
                        // With no callback, nothing happens on close, and that includes the stats
                        // write. beforeAdClosed runs ahead of the layout-stability stat, and
                        // onAdClosed runs after it.
                        if (TtRewardVideoProvider.this.adCallback != null) {
                            TtRewardVideoProvider.this.adCallback.beforeAdClosed();
                            TtRewardVideoProvider.this.statsRecorder.setFeatured(ActivityAdManager.getInstance().isLayoutStable());
                            TtRewardVideoProvider.this.adCallback.onAdClosed();
                        }
                    }

                    // 广告展示
                    @Override
                    public void onAdShow() {
                        AppLogger.info(getLogTagForShowAd(TtRewardVideoProvider.this), StringCipher.encrypt("") + getPositionId(TtRewardVideoProvider.this) + StringCipher.encrypt("") + getSceneName(TtRewardVideoProvider.this));
                        // Removes the entry that showAd put under cacheKey; whether that entry was
                        // still present is stored as the tracked flag.
                        boolean cacheMatched = ActivityAdManager.getInstance().removeMatched(TtRewardVideoProvider.this.cacheKey);
                        TtRewardVideoProvider.this.statsRecorder.setTracked(cacheMatched);
                        // Registers the stats alias under a cipher-produced key, and the boolean
                        // result becomes the enabled flag on the stats recorder.
                        boolean rewardKeywordSet = ActivityAdManager.getInstance().registerValue(StringCipher.encrypt(""), TtRewardVideoProvider.this.statsRecorder.getAlias2());
                        TtRewardVideoProvider.this.statsRecorder.setEnabled(rewardKeywordSet);
                        // Set before the host is told the ad showed; onVideoError reads this flag
                        // to decide whether a video error still counts as a failure to show.
                        TtRewardVideoProvider.this.adShown = true;
                        if (TtRewardVideoProvider.this.adCallback != null) {
                            TtRewardVideoProvider.this.adCallback.onAdShowed();
                        }
                        // Falls back to an empty tag when there is no adRequest, so record always
                        // gets a non-null string.
                        String tag = TtRewardVideoProvider.this.adRequest != null ? TtRewardVideoProvider.this.adRequest.getTag() : "";
                        ContextSingleton.getInstance(TtRewardVideoProvider.this.appContext).record(tag);
                    }

                    // 广告视频条点击
                    @Override
                    public void onAdVideoBarClick() {
                        AppLogger.info(getLogTagForReward(TtRewardVideoProvider.this), StringCipher.encrypt(""));
                        if (TtRewardVideoProvider.this.adCallback != null) {
                            // The layout-stability stat is written only when a callback exists,
                            // just before the click is forwarded.
                            TtRewardVideoProvider.this.statsRecorder.setFeatured(ActivityAdManager.getInstance().isLayoutStable());
                            TtRewardVideoProvider.this.adCallback.onAdClicked();
                        }
                    }

                    // 激励发放回调
                    @Override
                    public void onRewardArrived(boolean isArrive, int errCode, Bundle bundle) {
                        // BundleState wraps the SDK bundle, and its getters supply the reward
                        // details used in the log lines below.
                        BundleState state = new BundleState(bundle);
                        AppLogger.info(getLogTagForLoad(TtRewardVideoProvider.this), StringCipher.encrypt("") + isArrive + StringCipher.encrypt("") + errCode + StringCipher.encrypt("") + state.getName() + StringCipher.encrypt("") + state.getIndex() + StringCipher.encrypt("") + state.getRatio());
                        // Three cases follow. When the reward did not arrive, an AdError3 built
                        // from the bundle's count and label is dispatched. When it arrived with
                        // errCode 0, the host is rewarded. When it arrived with any other errCode,
                        // the host is still rewarded.
                        if (!isArrive) {
                            AppLogger.warn(getLogTagForReward(TtRewardVideoProvider.this), StringCipher.encrypt("") + state.getCount() + StringCipher.encrypt("") + state.getLabel());
                            if (TtRewardVideoProvider.this.adCallback != null) {
                                ((AdListener) TtRewardVideoProvider.this.adCallback).dispatchEvent(new AdError3(state.getCount(), state.getLabel()));
                            }
                        } else if (errCode == 0) {
                            AppLogger.debug(getLogTagForArrival(TtRewardVideoProvider.this), StringCipher.encrypt("") + state.getName() + StringCipher.encrypt("") + state.getIndex());
                            // adCallback is checked first, so with no callback compareAndSet never
                            // runs and the flag stays false. When a callback exists, the first
                            // successful arrival flips the flag and rewards; a second
                            // onRewardArrived(true, 0, b) then fails compareAndSet and rewards
                            // nothing.
                            if (TtRewardVideoProvider.this.adCallback != null && TtRewardVideoProvider.this.rewardGranted.compareAndSet(false, true)) {
                                TtRewardVideoProvider.this.adCallback.onAdRewarded();
                            }
                        } else {
                            // This is the same once-only guard as above. A reward that arrives
                            // with a nonzero errCode still grants the reward, provided no earlier
                            // arrival did.
                            if (TtRewardVideoProvider.this.adCallback != null && TtRewardVideoProvider.this.rewardGranted.compareAndSet(false, true)) {
                                TtRewardVideoProvider.this.adCallback.onAdRewarded();
                            }
                        }
                    }

                    // 激励验证回调（已废弃）
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // This callback only logs; rewards are granted solely through
                        // onRewardArrived.
                        AppLogger.debug(getLogTagForArrived(TtRewardVideoProvider.this), StringCipher.encrypt("") + rewardVerify);
                    }

                    // 视频跳过
                    @Override
                    public void onSkippedVideo() {
                        // A skip is forwarded as is, with no logging or stats.
                        if (TtRewardVideoProvider.this.adCallback != null) {
                            TtRewardVideoProvider.this.adCallback.onSkippedVideo();
                        }
                    }

                    // 视频播放完毕
                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(getLogTagForComplete(TtRewardVideoProvider.this), TtRewardVideoProvider.this.getClass().getSimpleName() + StringCipher.encrypt(""));
                        if (TtRewardVideoProvider.this.adCallback != null) {
                            TtRewardVideoProvider.this.adCallback.onAdPlayEnd();
                        }
                        // Flushes what ContextSingleton has collected for this app context,
                        // including the tag that record stored in onAdShow.
                        ContextSingleton.getInstance(getAppContext(TtRewardVideoProvider.this)).flush();
                    }

                    // 激励视频广告播放错误
                    @Override
                    public void onVideoError() {
                        // Clears the cacheKey entry so that a failed playback does not leave the
                        // registration made by showAd behind.
                        ActivityAdManager.getInstance().removeMatched(TtRewardVideoProvider.this.cacheKey);
                        AppLogger.info(getLogTagForError(TtRewardVideoProvider.this), TtRewardVideoProvider.this.getClass().getSimpleName() + StringCipher.encrypt("") + getPositionIdForVideo(TtRewardVideoProvider.this) + StringCipher.encrypt("") + getSceneNameForVideo(TtRewardVideoProvider.this));
                        ContextSingleton.getInstance(getAppContextForError(TtRewardVideoProvider.this)).flush();

                        // The ad counts as expired only if it is present and the current time is
                        // past its expiration timestamp. For example, with a timestamp of 1000 and
                        // a current time of 1500, expired is true; with a null ad it is false.
                        boolean expired = TtRewardVideoProvider.this.rewardVideoAd != null && System.currentTimeMillis() > TtRewardVideoProvider.this.rewardVideoAd.getExpirationTimestamp();
                        // An expired ad adds a second cipher-produced suffix to the failure
                        // reason; a non-expired ad adds an empty one.
                        recordShowFailure(TtRewardVideoProvider.this, StringCipher.encrypt("") + (expired ? StringCipher.encrypt("") : ""));
                        // The failure is reported with code -500 only if onAdShow never ran;
                        // errors after the ad has shown are only logged and recorded.
                        if (!TtRewardVideoProvider.this.adShown) {
                            TtRewardVideoProvider.this.notifyAdFailed(-500, StringCipher.encrypt(""));
                        }
                    }
                };
                // The listener is attached before onAdLoaded, so a host that shows the ad from
                // within onAdLoaded already has its events wired.
                TtRewardVideoProvider.this.rewardVideoAd.setRewardAdInteractionListener(TtRewardVideoProvider.this.rewardInteractionListener);
                if (TtRewardVideoProvider.this.adCallback != null) {
                    TtRewardVideoProvider.this.adCallback.onAdLoaded();
                }
            }
        });
    }

    public JSONObject buildAdInfo() throws Throwable {
        // Returns whatever parseBidResult builds from the stored ad, which remains null until a
        // load succeeds.
        return this.parseBidResult(this.rewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing, and reports nothing, when the ad is not loaded yet or no activity is
        // given.
        if (this.rewardVideoAd != null && activity != null) {
            // Attaches the current field value again, so a listener swapped in through
            // setRewardInteractionListener takes effect at show time.
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardInteractionListener);
            // Registers cacheKey with extraTags before showing, so that onAdShow can find the
            // entry and remove it.
            ActivityAdManager.getInstance().putKeywords(this.cacheKey, this.extraTags);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public Object getAdResult() throws Throwable {
        // Delegates to buildAdInfo, so the result is the parsed bid info of the loaded ad.
        return this.buildAdInfo();
    }

    @Override
    public boolean isAvailable() {
        // Reports availability no matter whether an ad has loaded.
        return true;
    }

    /**
     * The static accessors below read or write fields of the given provider. Many return the same
     * field under different names: every getLogTag variant returns logTag, and every getAdCallback
     * variant returns adCallback.
     */
    public static String getLogTag(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static AdListener2 getAdCallback(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getPositionId(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.positionId;
    }

    public static String getPositionIdForLoad(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.positionId;
    }

    /**
     * Returns the listener built in onRewardVideoAdLoad, or null before the first successful load.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener getRewardInteractionListener(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.rewardInteractionListener;
    }

    public static String getSceneName(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.sceneName;
    }

    /**
     * adShown is set only in onAdShow inside this class, and nothing here clears it except
     * setAdShown.
     */
    public static boolean isAdShown(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adShown;
    }

    public static AdListener2 getAdCallbackForShow(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getCacheKey(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.cacheKey;
    }

    /**
     * Exposes resetState, the same reset that onError performs after a failed load.
     */
    public static void resetAdState(TtRewardVideoProvider TtRewardVideoProvider) {
        TtRewardVideoProvider.resetState();
    }

    /**
     * The statsRecorder accessors all return the one recorder that the interaction callbacks write
     * their flags into.
     */
    public static AdPositionConfig getStatsRecorder(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.statsRecorder;
    }

    /**
     * Exposes recordError, which onError calls with the code and message joined.
     */
    public static void reportError(TtRewardVideoProvider TtRewardVideoProvider, String string) {
        TtRewardVideoProvider.recordError(string);
    }

    /**
     * The assignment expression returns the new listener. showAd attaches whatever value is stored
     * when it runs.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener setRewardInteractionListener(TtRewardVideoProvider TtRewardVideoProvider, TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        return TtRewardVideoProvider.rewardInteractionListener = rewardAdInteractionListener;
    }

    public static AdPositionConfig getStatsRecorderForClick(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.statsRecorder;
    }

    public static AdPositionConfig getStatsRecorderForReward(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.statsRecorder;
    }

    public static AdListener2 getAdCallbackForClick(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    /**
     * Exposes the private notifyAdFailed, with the same callback-type dispatch.
     */
    public static void notifyAdFailedFor(TtRewardVideoProvider TtRewardVideoProvider, int n, String string) {
        TtRewardVideoProvider.notifyAdFailed(n, string);
    }

    public static AdListener2 getAdCallbackForClose(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getLogTagForLoad(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static String getLogTagForReward(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static String getLogTagForClose(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static String getPositionIdForError(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.positionId;
    }

    /**
     * Returns appContext typed as Application; getAppContext and getAppContextForError return the
     * same field.
     */
    public static Application getApplication(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.appContext;
    }

    public static AdListener2 getAdCallbackForReward(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    /**
     * Passing false here lets a later onVideoError report a failure to show with code -500 again.
     */
    public static boolean setAdShown(TtRewardVideoProvider TtRewardVideoProvider, boolean bl) {
        return TtRewardVideoProvider.adShown = bl;
    }

    public static AdPositionConfig getStatsRecorderForClose(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.statsRecorder;
    }

    public static AdListener2 getAdCallbackForLoaded(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    /**
     * Returns the stored ad, which is null before the first successful load.
     */
    public static TTRewardVideoAd getRewardVideoAdForShow(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.rewardVideoAd;
    }

    public static String getLogTagForShowAd(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static AdListener2 getAdCallbackForVideo(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static AdListener2 getAdCallbackForSkip(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static AdListener2 getAdCallbackForComplete(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getLogTagForVerify(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static Application getAppContext(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.appContext;
    }

    public static AdPositionConfig getStatsRecorderForShow(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.statsRecorder;
    }

    public static AdListener2 getAdCallbackForSkipped(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    /**
     * Replaces the stored ad. showAd and buildAdInfo then use the new ad, but it gets the
     * interaction listener only when showAd runs.
     */
    public static TTRewardVideoAd setRewardVideoAd(TtRewardVideoProvider TtRewardVideoProvider, TTRewardVideoAd tTRewardVideoAd) {
        return TtRewardVideoProvider.rewardVideoAd = tTRewardVideoAd;
    }

    /**
     * A callback that is an AdListener receives a structured AdError3 carrying the code. Any other
     * callback gets only the message through onAdFailed, and a null callback gets nothing.
     */
    private void notifyAdFailed(int errorCode, String errorMessage) {
        if (adCallback != null) {
            if (adCallback instanceof AdListener) {
                ((AdListener) adCallback).dispatchEvent(new AdError3(errorCode, errorMessage));
            } else {
                adCallback.onAdFailed(errorMessage);
            }
        }
    }

    /**
     * Returns adRequest, typed AdContainer; onAdShow reads its tag when the field is non-null.
     */
    public static AdContainer getAdRequest(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adRequest;
    }

    /**
     * Stores the failure reason through setFailureReason; onVideoError builds that reason from the
     * expiry check.
     */
    public static void recordShowFailure(TtRewardVideoProvider TtRewardVideoProvider, String string) {
        TtRewardVideoProvider.setFailureReason(string);
    }

    public static AdListener2 getAdCallbackForVerify(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static AdListener2 getAdCallbackForSkippedVideo(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static AdListener2 getAdCallbackForRewardGrant(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static AdListener2 getAdCallbackForVideoError(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getLogTagForArrived(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    /**
     * Exposes the AtomicBoolean itself, so a caller holding it can change the once-only reward
     * state directly.
     */
    public static AtomicBoolean getRewardGranted(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.rewardGranted;
    }

    public static String getLogTagForComplete(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    /**
     * This variant and getSceneName, getSceneNameForError and getSceneNameForVideo all return
     * sceneName, used in the load, show and error logs.
     */
    public static String getSceneNameForLoad(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.sceneName;
    }

    public static String getLogTagForVideoError(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static AdListener2 getAdCallbackForCompleteEvent(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getLogTagForArrival(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static AdListener2 getAdCallbackForBarClick(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static Application getAppContextForError(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.appContext;
    }

    public static AdListener2 getAdCallbackForLoadedAd(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getLogTagForError(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.logTag;
    }

    public static AdListener2 getAdCallbackForAdLoad(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static AdListener2 getAdCallbackForClickEvent(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adCallback;
    }

    public static String getSceneNameForError(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.sceneName;
    }

    /**
     * Returns the same adRequest field as getAdRequest.
     */
    public static AdContainer getAdRequestForLoad(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.adRequest;
    }

    /**
     * Returns positionId, as getPositionId, getPositionIdForLoad and getPositionIdForError also
     * do.
     */
    public static String getPositionIdForVideo(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.positionId;
    }

    /**
     * Returns sceneName for the video-error log line in onVideoError.
     */
    public static String getSceneNameForVideo(TtRewardVideoProvider TtRewardVideoProvider) {
        return TtRewardVideoProvider.sceneName;
    }
}
