package unnamed

object WidgetStyleType {
    const val MODE_DEFAULT = 0 // 默认
    const val MODE_FIRST = 1   // 第一种
    const val MODE_SECOND = 2  // 第二种
    const val MODE_THIRD = 3   // 第三种
}
