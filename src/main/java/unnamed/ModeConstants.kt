package unnamed

/**
 * 状态常量
 */
object ModeConstants {
    const val STATE_IDLE = 0 // 空闲状态
    const val STATE_ACTIVE = 1 // 活动状态
}
