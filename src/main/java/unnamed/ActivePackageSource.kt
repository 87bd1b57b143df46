package unnamed

/** A source of the device's active packages that a device listener is told about. */
interface ActivePackageSource
