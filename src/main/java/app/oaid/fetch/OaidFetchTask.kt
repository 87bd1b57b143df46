/*
 * Resolves the OAID, saves it in OaidStore, and sets oaidTime only when the stored value is
 * non-empty. A provider from SdkHolder's config takes precedence. Otherwise an OaidClient is built
 * from the host context. The client's started flag makes sure the background query is submitted to
 * the shared executor only once, and the caller waits a limited time for its future. Any result
 * that is available is turned into a string map, and the "id" entry of that map becomes the stored
 * OAID.
 */
package app.oaid.fetch

import android.os.SystemClock
import android.text.TextUtils
import app.oaid.sdk.client.OaidClient
import app.oaid.sdk.client.OaidFetchRunnable
import app.oaid.sdk.client.OaidResult
import app.oaid.sdk.source.SlowOaidSource
import app.oaid.sdk.util.thread.ThreadPoolHolder
import java.util.concurrent.TimeUnit
import unnamed.SdkHolder

class OaidFetchTask(
        @JvmField val host: OaidHost
) : () -> Unit {
    override fun invoke() {

        var apiMap : HashMap<String, String?>? = null
        val oaid: String

        if (SdkHolder.config().oaidProvider() != null) {
            // If the provider returns null, an empty string is stored, so oaidTime is not
            // refreshed below.
            oaid = SdkHolder.config().oaidProvider()?.oaid() ?: ""
            OaidStore.oaid = oaid

        } else {
            val oaidSourceConfig = OaidClient.OaidSourceConfig(host.context)
            val oaidClient = OaidClient(oaidSourceConfig)

            // This is the default wait for the future. It is raised to 400 ms when the source is a
            // SlowOaidSource.
            var timeoutMills = 300L
            if (oaidClient.supported) {
                // Start the background query only once
                if (oaidClient.started.compareAndSet(false, true)) {
                    val fetchRunnable = OaidFetchRunnable(oaidClient)
                    oaidClient.future = ThreadPoolHolder.instance.executor().submit(fetchRunnable)
                }
                // If the client already holds a result, the timed wait is skipped.
                var result: OaidResult? = oaidClient.result
                if (result == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    try {
                        if (oaidClient.oaidSource is SlowOaidSource) {
                            timeoutMills = 400L
                        }
                        val timeoutMessage = "getOaid timeoutMills=$timeoutMills"
                        result = oaidClient.future.get(timeoutMills, TimeUnit.MILLISECONDS)
                    } catch (e: Throwable) {
                        // On a timeout or any other failure, the query is cancelled and the
                        // exception message is attached to any result the client already holds.
                        oaidClient.future.cancel(true)
                        val pendingResult = oaidClient.result
                        if (pendingResult != null) {
                            pendingResult.errorMsg = e.message
                        }
                        val errorMessage = "getOaid error=" + e.message
                    } finally {
                        val tookMessage = "getOaid took: " + (SystemClock.elapsedRealtime() - elapsedRealtime) + " ms"
                    }
                }
                // If the future produced nothing, the client's own result is used instead.
                if (result == null) {
                    result = oaidClient.result
                }
                if (result != null) {
                    val resultMap = HashMap<String, String?>()
                    OaidClient.putValue(resultMap, "id", result.id)
                    OaidClient.putValue(resultMap, "req_id", result.reqId)
                    OaidClient.putValue(resultMap, "is_track_limited", result.isTrackLimited.toString())
                    OaidClient.putValue(resultMap, "take_ms", result.takeMs.toString())
                    OaidClient.putValue(resultMap, "time", result.time.toString())
                    OaidClient.putValue(resultMap, "query_times", result.queryTimes.toString())
                    OaidClient.putValue(resultMap, "hw_id_version_code", result.hwIdVersionCode.toString())
                    OaidClient.putValue(resultMap, "error_msg", result.errorMsg)
                    apiMap = resultMap
                }
                val returnMessage = "getOaid return apiMap=$apiMap"
            }
            if (apiMap != null) {
                // A missing or null id replaces the stored OAID with an empty string.
                OaidStore.oaid = apiMap["id"] ?: ""
            }
        }

        if (!TextUtils.isEmpty(OaidStore.oaid)) {
            OaidStore.oaidTime = System.currentTimeMillis()
        }

    }




}
