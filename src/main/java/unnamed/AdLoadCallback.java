package unnamed;

/**
 * 广告加载回调接口
 */
public interface AdLoadCallback {
    /**
     * 广告请求.
     *
     * @param request 广告请求参数
     */
    void onRequest(AdShowListener request);

    /**
     * 广告加载回调.
     *
     * @param listener 广告事件监听器
     * @param sourceName     广告源名称
     * @param priceCode      广告价格编码
     * @param request        广告请求
     */
    void onLoadRequested(AdEventListener2 listener, String sourceName, String priceCode, AdShowListener request);

    /**
     * 广告加载结果.
     *
     * @param success 是否成功
     * @param isCached 是否使用缓存广告
     * @param request 广告请求
     */
    void onLoadResult(boolean success, boolean isCached, AdShowListener request);
    /**
     * 广告加载失败.
     *
     * @param listener 广告事件监听器
     * @param errorMessage 错误信息
     * @param type 广告类型
     */
    void onLoadError(AdEventListener2 listener, String errorMessage, String type);

    /**
     * 广告显示.
     *
     * @param listener 广告事件监听器
     */
    void onShow(AdEventListener3 listener);

    boolean isReady();

    /**
     * 广告关闭.
     *
     * @param request 广告请求
     */
    void onClose(AdShowListener request);
}
