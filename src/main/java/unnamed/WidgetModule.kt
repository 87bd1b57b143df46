package unnamed

/** A module that registers its JSON widgets' class names under their widget names (WidgetRegistry). */
interface WidgetModule {
    fun init(widgetClassNames: MutableMap<String, String>)
}
