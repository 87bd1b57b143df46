package unnamed

/**
 * 空的单例对象
 */
object Placeholder2
