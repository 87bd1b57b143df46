package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Hands the first result it gets on to its delegate and drops any later one. */
public class CallbackWrapper<T> implements ResultCallback5<T> {
    private final ResultCallback5<T> delegate;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public CallbackWrapper(ResultCallback5<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(T result) {
        if (done.compareAndSet(false, true) && delegate != null) {
            delegate.onResult(result);
        }
    }
}
