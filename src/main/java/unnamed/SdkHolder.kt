package unnamed

/**
 * The ad SDK's settings that the host program hands in.
 */
object SdkHolder {
    private val config = Config()

    fun config(): Config = config

    class Config {
        var oaidProvider: OaidProvider? = null

        fun oaidProvider(): OaidProvider? = oaidProvider
    }

    interface OaidProvider {
        fun oaid(): String?
    }
}
