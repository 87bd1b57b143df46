package unnamed

import android.view.View
import com.torrerix.component.annotation.SingleClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Click throttling utility that invokes methods annotated with [@SingleClick]
 * at most once per interval to prevent double-click issues.
 */
object ClickThrottle {

    private const val DEFAULT_INTERVAL = 1000L

    /**
     * Binds click listeners to the given views, using reflection to find
     * and invoke methods annotated with [@SingleClick] on the target object.
     *
     * @param views Views to attach click listeners to.
     * @param target The object containing the annotated click handler methods.
     */
    fun bindClicks(views: Array<View>, target: Any) {
        for (view in views) {
            val onClick = View.OnClickListener { v ->
                val clazz = target.javaClass
                val methods = clazz.declaredMethods
                for (method in methods) {
                    if (method.isAnnotationPresent(SingleClick::class.java)) {
                        val annotation = method.getAnnotation(SingleClick::class.java)
                        // Fallback to default interval if annotation is somehow null
                        val interval = annotation?.interval ?: DEFAULT_INTERVAL
                        if (!method.isAccessible) {
                            method.isAccessible = true
                        }
                        val nowTime = System.currentTimeMillis()
                        // Retrieve the last-click timestamp from the view's tag; default to 0 on first click
                        val lastTime = view.getTag(view.id) as? Long ?: 0L
                        if (nowTime - lastTime >= interval) {
                            if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, v)
                            // Store the current timestamp as a Long for the next click check
                            view.setTag(view.id, System.currentTimeMillis())
                        }
                        break
                    }
                }
                // Preserve existing event tracking instrumentation
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            view.setOnClickListener(onClick)
        }
    }
}
