package unnamed

/**
 * Selects a [DeviceIntentSender] based on the ROM type checks.
 */
object AdManager2 {

    private fun createController(): DeviceIntentSender<out ActivePackageSource> {
        val sendIntent = if (RomUtils.isRomType6()) {
            YuGuDeviceHandler()
        } else if (RomUtils.isRomType3()) {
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
        if (RomUtils.isRomType6()) {
            YuGuDeviceHandler().onDeviceAdded(ActiveSdkHandler())
        } else if (RomUtils.isRomType3()) {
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
