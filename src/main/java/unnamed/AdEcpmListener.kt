package unnamed

interface AdEcpmListener {
    /**
     * 回调广告的eCPM
     *
     * @param ecpm
     */
    fun onAdEcpm(ecpm: Int?)
}
