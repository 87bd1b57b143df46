package unnamed

/**
 * Selects a [DeviceIntentSender] based on the ROM type checks.
 */
object AdManager2 {

    private fun createController(): DeviceIntentSender<out ActivePackageSource> {
        val sendIntent = if (isRomTypeSix()) {
            YuGuDeviceHandler()
        } else if (isRomTypeThree()) {
            DeviceIntentSender<ActivePackageSource>()
        } else {
            DeviceIntentSender<ActivePackageSource>()
        }
        return sendIntent
    }

    /**
     * Passes the package source matching the ROM type to a new sender.
     */
    fun init() {
        if (isRomTypeSix()) {
            YuGuDeviceHandler().onDeviceAdded(ActiveSdkHandler())
        } else if (isRomTypeThree()) {
            DeviceIntentSender<ActivePackageSource>().onDeviceAdded(ActiveTagsCollector())
        } else {
            DeviceIntentSender<ActivePackageSource>().onDeviceAdded(YuGuActivePackageSource())
        }
    }

    /**
     * Calls [DeviceIntentSender.onStop] on the sender chosen by [createController].
     */
    fun start() {
        val controller = createController()
        controller.onStop()
    }
}
