package unnamed

/**
 * Task2接口定义了一个任务的开始和结束
 */
interface Task2 {
    /**
     * 开始任务
     */
    fun begin()

    /**
     * 结束任务
     */
    fun complete()
}
