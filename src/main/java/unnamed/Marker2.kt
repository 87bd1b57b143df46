package unnamed

/**
 * 标记接口
 */
interface Marker2 {
}
