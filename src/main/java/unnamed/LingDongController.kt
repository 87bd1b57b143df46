/*
 * Contract for a controller that loads and displays content, exposes data and event streams
 * through lifecycle Observers, looks up styles by type, and reacts to activity resume and pause.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.Observer
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData

interface LingDongController {
    fun init()
    /**
     * No-op unless an implementation overrides it, as reset also is.
     */
    fun preload() {}
    fun isLoaded(): Boolean
    fun isDisplayed(): Boolean
    fun observeData(observer: Observer<Any?>)
    fun observeEvents(observer: Observer<Any?>)
    fun setParamConfigs(keyMap: HashMap<String, LingDongParamConfigData>?)
    fun getStyleByType(type: String): LingDongStyleData?
    fun launchActivity(clazz: Class<*>)
    fun getTargetClass(): Class<*>?
    fun reset() {}
    fun runWhenReady(callback: () -> Unit)
    fun isDataValid(data: Any): Boolean
    fun onActivityResumed(activity: Activity)
    fun onActivityPause(activity: Activity)
}
