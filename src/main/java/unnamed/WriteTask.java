/*
 * Callable that captures an AsyncOutputStream and a byte range, then passes data, offset and
 * length to its callWriteTask when run, always returning null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WriteTask implements Callable {
    public final AsyncOutputStream delegate;
    public final byte[] data;
    public final int length;
    public final int offset;

    /**
     * start becomes offset and count becomes length.
     */
    public WriteTask(AsyncOutputStream asyncOutputStream, byte[] bytes, int start, int count) {
        this.delegate = asyncOutputStream;
        this.data = bytes;
        this.offset = start;
        this.length = count;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.delegate.callWriteTask(this.data, this.offset, this.length);
        return null;
    }
}
