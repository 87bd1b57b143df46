package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 扩展函数：原子更新状态值
 *
 * 利用 compareAndSet 的无锁 CAS 机制，在高并发下保证状态读取与更新的原子性。
 * 避免了并发环境下由于读取到旧值并尝试覆盖而导致数据丢失（Lost Update）的问题。
 *
 * @param block 接收当前状态值，返回新状态值的转换 Lambda。
 */
fun <T> MutableStateFlow<T>.update(block: (T) -> T) {
    while (true) {
        val oldValue = this.value
        val newValue = block(oldValue)

        // 乐观锁：只有当前真实值为 oldValue 时，才将状态安全替换为 newValue。
        // 如果在此期间值被其他线程修改（CAS 失败），则 while 循环会自动重试。
        if (this.compareAndSet(oldValue, newValue)) {
            break
        }
    }
}
