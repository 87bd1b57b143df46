package unnamed

/** The sender AdManager2 picks on ROM type 6. */
class YuGuDeviceHandler : DeviceIntentSender<ActivePackageSource>()
