package unnamed

/** Told once the SDK's account config for the app is known. */
interface ConfigCallback {
    fun onConfigLoaded(config: VersionInfo3)
}
