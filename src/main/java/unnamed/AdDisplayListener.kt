package unnamed

/**
 * 广告显示监听接口
 * 定义广告在显示过程中的各种状态变化回调
 */
interface AdDisplayListener {

    /**
     * 广告状态变化回调
     *
     * @param info 广告信息对象
     */
    fun onAdStateChanged(info: AdInfo2)

    /**
     * 广告开始显示回调
     */
    fun onAdShow()

    /**
     * 广告被点击回调
     */
    fun onAdClicked()

    /**
     * 广告关闭回调
     */
    fun onAdClosed()
}
