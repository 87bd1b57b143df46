/*
 * Callbacks for an ad's load, show, click, close, video and reward events; only beforeAdClosed has
 * a default body, and it does nothing.
 */
package unnamed;

/**
 * 广告事件监听器: 加载, 展示, 点击, 关闭, 视频与奖励.
 */
public interface AdListener2 {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdClicked();

    void onAdShowed();

    void dispatchDefaultEvent();

    default void beforeAdClosed() {
    }

    void onAdClosed();

    void onSkippedVideo();

    void onAdRewarded();

    void onAdPlayStart();

    void onAdPlayEnd();
}
