/*
 * Maps widget type strings to view class names, filled once on first access. Each ModuleType value
 * is instantiated by reflection as a WidgetViewInitializer that adds its own entries. The three
 * built-in entries are put afterwards, so they replace any module entry with the same key.
 */
package unnamed

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.jsonview.consts.ModuleType
import com.torrerix.component.jsonview.consts.WidgetType
import com.torrerix.component.view.ChestCrashView
import com.torrerix.component.view.FloatingRedPacketView
import com.torrerix.component.view.TopPayoutsView

object WidgetViewRegistry {
    private val widgetViewClassNames: MutableMap<String, String> = LinkedHashMap()

    init {
        loadModules()
        widgetViewClassNames[WidgetType.CHEST_CRASH_VIEW.value] =
            ChestCrashView::class.java.canonicalName
        widgetViewClassNames[WidgetType.FLOATING_RED_PACKET_VIEW.value] =
            FloatingRedPacketView::class.java.canonicalName
        widgetViewClassNames[WidgetType.TOP_PAYOUTS_VIEW.value] =
            TopPayoutsView::class.java.canonicalName
    }

    private fun loadModules() {
        for (module in ModuleType.values()) {
            try {
                val init =
                    ReflectUtils.reflect(module.value).newInstance()
                        .get<Any>() as WidgetViewInitializer
                init.init(widgetViewClassNames)
            } catch (e: Exception) {
                // A module that fails to load or cast is logged and skipped, so the remaining
                // modules still register.
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null when neither a module nor a built-in entry uses that name.
     */
    fun getViewClassName(widgetName: String): String? {
        return widgetViewClassNames[widgetName]
    }
}
