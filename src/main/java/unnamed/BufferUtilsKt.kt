package unnamed

import java.nio.Buffer

/** 在底层声明为 `Disposable` 时释放 Buffer 资源。 */
fun Buffer.disposeIfNeeded() {
    if (this is Disposable) dispose()
}
