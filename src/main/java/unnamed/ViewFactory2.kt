/*
 * Implements AdProvider by wrapping the activity and an optional container in AdContainerView, and
 * by returning ActivityView for placeholders. createAd returns null for every input.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

class ViewFactory2 : AdProvider {
    override fun prepareAd(activity: Activity, container: ViewGroup?): AdLoader2 {
        return AdContainerView(activity, container)
    }

    override fun createPlaceholderAd(activity: Activity): AdLoader2 {
        return ActivityView(activity) // 这里返回的是 ActivityView
    }

    override fun createAd(type: Int, activity: Activity, container: ViewGroup, data: JSONObject?): AdLoader2? {
        return null
    }
}
