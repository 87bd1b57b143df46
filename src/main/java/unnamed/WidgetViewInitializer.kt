package unnamed

/** A module that registers the class names of its widgets that host views of their own (WidgetViewRegistry). */
interface WidgetViewInitializer {
    fun init(widgetViewClassNames: MutableMap<String, String>)
}
