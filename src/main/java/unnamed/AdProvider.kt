/*
 * Contract for producing AdLoader2 instances: typed from JSON data, prepared for a parent, or as a
 * placeholder.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

interface AdProvider {
    fun createAd(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?): AdLoader2?

    fun prepareAd(activity: Activity, parent: ViewGroup?): AdLoader2

    fun createPlaceholderAd(activity: Activity): AdLoader2
}
