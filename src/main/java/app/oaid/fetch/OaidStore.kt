package app.oaid.fetch

/**
 * The device ids fetched so far, with the time each was stored.
 */
object OaidStore {
    @Volatile
    var oaid: String = ""

    @Volatile
    var oaidTime: Long = 0L

    @Volatile
    var nativeIds: IntArray? = null

    @Volatile
    var nativeIdsTime: Long = 0L
}
