/*
 * Loads and shows one feed ad through KsAdSDK as a KsBiddingAdBase. onLoadCompleted builds a scene
 * for a single ad, sized to the container width when known, and hands the request to
 * runWhenSdkReady. The load listener then reports a failure or keeps the first ad in feedAd, wires
 * interactionListener to forward click, show and close events to adCallback, and calls onAdLoaded.
 * showAd does nothing until feedAd is set, and prepareData reads a field of that stored ad. Each
 * method also times itself and prints the elapsed milliseconds only when they exceed a large
 * threshold constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class KsFeedAdProvider extends KsBiddingAdBase {

    /**
     * 广告对象
     */
    private KsFeedAd feedAd;

    /**
     * Created on each successful load and kept so that showAd can set the same listener on feedAd
     * again before adding its view.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    /**
     * Every argument goes straight to KsBiddingAdBase. adCallback, adContainer, logTag and price,
     * which are used below, are not declared in this class.
     */
    public KsFeedAdProvider(Context context,
                            AbstractLoader loader,
                            PositionConfigBean.PositionConfigItem positionConfig,
                            AdListener2 adCallback,
                            AdContainer adContainer,
                            String loaderName) {
        super(context, loader, positionConfig, adCallback, adContainer, loaderName);
    }

    /**
     * 异步发起加载请求
     */
    @Override
    public void onLoadCompleted() {
        // Start time for the elapsed-time check at the end of this method.
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = buildScene();
        builder.adNum(1);    // 请求广告的数量
        // Width is read only when the container and its view exist. A view that is not yet laid
        // out reports 0, and then no width is passed to the builder.
        if (adContainer != null && adContainer.getContainerView() != null) {
            int width = adContainer.getContainerView().getWidth();
            // 加载信息流广告时的广告容器宽度
            if (width != 0) {
                builder.width(width);
            }
        }
        // The builder is captured by the lambda and built only inside loadFeedAd, so the request
        // runs whenever runWhenSdkReady invokes it; the timing below covers only this setup.
        runWhenSdkReady(() -> loadFeedAd(builder));
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints only when elapsed exceeds the threshold constant; the same guard closes every
        // method and callback below.
        if (elapsed > 1755145096207L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Sends the request with the listener below; feedAd and interactionListener are written only
     * inside its success callback.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(
            // 构造请求场景
            builder.build(),
            // 监听器
            new KsLoadManager.FeedAdListener() {
                // A null list, an empty list or a null first element all count as a fill failure
                // and take the early-return path.
                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                    long startTime = System.currentTimeMillis();
                    // Logs on every load callback, before the list is checked.
                    AppLogger.error(
                        logTag,
                        StringCipher.encrypt("")
                    );
                    // 广告填充失败的情况
                    if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                        // 通知加载结束
                        notifyLoadFailed();
                        // 上报错误
                        reportLoadError(
                            StringCipher.encrypt(
                                ""
                            )
                        );
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1755145096206L) {
                            System.out.println(elapsed + "");
                        }
                        // The early return leaves feedAd and interactionListener as they were and
                        // skips onAdLoaded.
                        return;
                    }
                    // 只取0下标的展示位置
                    feedAd = adList.get(0);
                    // The chosen ad's media extra info goes to setExtraParams before any listener
                    // is attached.
                    setExtraParams(feedAd.getMediaExtraInfo());
                    // Video sound is turned off for the ad before it can be shown.
                    feedAd.setVideoSoundEnable(false);

                    // Forwards three SDK events to adCallback, each guarded against a null
                    // callback: click to onAdClicked, show to onAdShowed and dislike to
                    // onAdClosed. The two download-tips dialog events only run the timing check.
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.info(
                                logTag,
                                StringCipher.encrypt("")
                            );
                            // 广告被点击
                            if (adCallback != null) {
                                adCallback.onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1755145096206L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.info(
                                logTag,
                                StringCipher.encrypt("")
                            );
                            // 广告显示
                            if (adCallback != null) {
                                adCallback.onAdShowed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1755145096206L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            AppLogger.info(
                                logTag,
                                StringCipher.encrypt("")
                            );
                            // 广告被关闭
                            if (adCallback != null) {
                                adCallback.onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1755145096206L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1755145096206L) {
                                System.out.println(elapsed + "");
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1755145096206L) {
                                System.out.println(elapsed + "");
                            }
                        }
                    };

                    // Attached right after creation; showAd sets the same instance again before
                    // adding the view.
                    feedAd.setAdInteractionListener(interactionListener);

                    // 回调创建广告实例成功
                    if (adCallback != null) {
                        // Success is signalled only after feedAd and its listener are set, so a
                        // caller that reacts by calling showAd finds both in place.
                        adCallback.onAdLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145096206L) {
                        System.out.println(elapsed + "");
                    }
                }

                @Override
                public void onError(int code, String message) {
                    long startTime = System.currentTimeMillis();
                    AppLogger.error(
                        logTag,
                        StringCipher.encrypt("") + code +
                            StringCipher.encrypt("") + message
                    );
                    // 通知加载结束
                    notifyLoadFailed();
                    // 上报错误
                    reportLoadError(code + StringCipher.encrypt("") + message);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1755145096206L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096207L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 判断是否准备好下一步操作
     *
     * @return 是否准备好了
     */
    @Override
    public boolean isReady() {
        // Returns true on every call, whether or not feedAd has been loaded.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096207L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * 开始展示广告
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Shows only when an ad is loaded, an Activity is given and the feed view has no parent.
        // Android refuses to add a view that already has a parent, so a second showAd after a
        // successful add finds the view attached and does nothing.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (adContainer != null && adContainer.getContainerView() != null) {
                // Logs the price at debug level before the view is attached.
                AppLogger.debug(logTag, StringCipher.encrypt("") + price);
                // 此处返回的就是信息流广告素材对应的view
                feedAd.setAdInteractionListener(interactionListener);
                // getFeedView is called again with the same activity, and its view is appended
                // after any children the container already holds.
                adContainer.getContainerView().addView(feedAd.getFeedView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096207L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取广告对象
     *
     * @return 广告对象
     * @throws Throwable 获取异常时抛出
     */
    @Override
    public Object prepareData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of feedAd by reflection, using a name produced by StringCipher, and casts
        // the value to AdInfo. A failed lookup or a wrong type is thrown to the caller, as the
        // throws Throwable clause allows.
        AdInfo info = (AdInfo) ReflectUtils.reflect(feedAd).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145096207L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

}
