package unnamed

/** Told by a [GyroTracker] when the device turns while an ad plays. */
interface AdSlot2 {
    fun onShakeDetected(x: Int, y: Int, z: Int)
}
