package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(
    /**
     * The main thread [Executor], if one was set.
     */
    @field:RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?,
    /**
     * The background thread [Executor].
     *
     * @return The background thread executor.
     */
    val backgroundThreadExecutor: Executor,
    /**
     * The ItemCallback to compute item and content differences.
     */
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    /**
     * Builder class for [AsyncDifferConfig].
     *
     * @param T Type of the list items.
     */
    class Builder<T>(private val diffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * Sets the main thread Executor.
         *
         * @param mainThreadExecutor the executor to use, or null.
         * @return this
         */
        fun setMainThreadExecutor(mainThreadExecutor: Executor?): Builder<T> {
            this.mainThreadExecutor = mainThreadExecutor
            return this
        }

        /**
         * Sets the background thread Executor.
         *
         * @param backgroundThreadExecutor the executor to use, or null for the shared default.
         * @return this
         */
        fun setBackgroundThreadExecutor(backgroundThreadExecutor: Executor?): Builder<T> {
            this.backgroundThreadExecutor = backgroundThreadExecutor
            return this
        }

        /**
         * Creates a [AsyncDifferConfig] with the given parameters.
         * Without a background executor, a shared fixed pool of two threads is used.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            if (backgroundThreadExecutor == null) {
                synchronized(
                    LOCK
                ) {
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sDefaultExecutor
            }
            return AsyncDifferConfig(
                mainThreadExecutor, backgroundThreadExecutor!!, diffCallback
            )
        }

        companion object {
            private val LOCK = Any()
            private var sDefaultExecutor: Executor? = null
        }
    }
}
