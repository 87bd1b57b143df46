package unnamed

import android.app.Activity
import android.content.Context

/**
 * The ad SDK's settings that the host program hands in.
 */
object SdkHolder {
    private val config = Config()

    fun config(): Config = config

    @JvmField
    val instance = this

    /** The settings the SDK was started with; null until [initialize] runs. */
    var startState: ViewState? = null
        private set

    fun initialize(context: Context, state: ViewState, activity: Activity) {
        startState = state
    }

    class Config {
        var oaidProvider: OaidProvider? = null

        fun oaidProvider(): OaidProvider? = oaidProvider
    }

    interface OaidProvider {
        fun oaid(): String?
    }
}
