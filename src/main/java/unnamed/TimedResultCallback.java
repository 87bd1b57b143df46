/*
 * Forwards a result to a wrapped delegate and substitutes a default value if none arrives within a
 * time limit. The constructor posts a delayed task to the main thread through AsyncHandler, so the
 * timer starts at construction. onResult removes that task before forwarding. On timeout the task
 * passes the default through onResult and then runs the completion runnable, which is not run when
 * a real result arrives.
 */
package unnamed;

public class TimedResultCallback<T> implements ResultCallback5<T> {

    private final ResultCallback5<T> delegate;
    private Runnable completion;
    private final Runnable task;


    public TimedResultCallback(ResultCallback5<T> delegate, int timoutMills, T defaultValue) {
        // Only the first result, the real one or the timeout's, reaches the delegate.
        this.delegate = new CallbackWrapper<>(delegate);
        // 超时回调
        task = () -> {
            notifyResult(defaultValue);
        };

        // timoutMills is the delay in milliseconds; setCompletion must be called before it expires
        // to have any effect.
        AsyncHandler.postDelayedMain(task, timoutMills);
    }

    private void notifyResult(Object defaultValue) {
        long s = System.currentTimeMillis();

        // The unchecked cast holds because the only caller passes the constructor's T default.
        onResult((T) defaultValue);
        if (completion != null) {
            completion.run();
        }

        long e = System.currentTimeMillis() - s;
        if (e > 1755145083324L) {
            System.out.println(e + "ms)");
        }
    }

    @Override
    public void onResult(T result) {
        long s = System.currentTimeMillis();
        // cancel the pending timeout
        AsyncHandler.removeMainCallbacks(task);
        delegate.onResult(result);

        long e = System.currentTimeMillis() - s;
        if (e > 1755145083324L) {
            System.out.println(e + "ms)");
        }
    }

    public void setCompletion(Runnable runnable) {
        long s = System.currentTimeMillis();
        completion = runnable;
        long e = System.currentTimeMillis() - s;
        if (e > 1755145083324L) {
            System.out.println(e + "ms)");
        }
    }
}
