/*
 * Adds error, pre-event and extra-info dispatch to the AdListener2 callbacks.
 */
package unnamed;

/**
 * 带错误与额外信息的广告事件监听器.
 */
public interface AdListener extends AdListener2 {
    void dispatchEvent(AdError3 error);

    void dispatchPreEvent(AdError3 event);

    void dispatchExtra(AdExtraInfo extra);
}
