package unnamed

/**
 * 生命周期监听器接口，两个回调默认均为空实现
 */
interface AdLifecycleListener2 {

    /** attach 时回调，默认不做任何处理 */
    fun onAttach(context: ProjectContext) {}

    /** detach 时回调，默认不做任何处理 */
    fun onDetach(context: ProjectContext) {}
}
