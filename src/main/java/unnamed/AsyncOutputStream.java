/*
 * Wraps an OutputStream so that each write, flush and close runs on a single worker thread while
 * the caller blocks until it finishes, making the stream behave synchronously. submitTask hands
 * each operation to the one-thread executor and keeps its future in pending until the wait
 * succeeds. A wait broken by interruption or failure therefore leaves pending set for the next
 * call or for close. close then either closes in order or cancels the stuck task and gives a close
 * task 200 ms. It finally shuts the executor down, after which write and flush throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * OutputStream 包装器，在异步操作之前阻塞，以模拟同步操作。
 */
public class AsyncOutputStream extends OutputStream {

    /** 要写入的流。 */
    private final OutputStream delegate;
    /** 执行器。 */
    private final ExecutorService executor;
    /** 挂起的 futures. */
    private Future<Void> pending;

    public AsyncOutputStream(final OutputStream outputStream) {
        delegate = outputStream;
        // One worker and a queue of one: tasks run strictly one at a time, and a submission that
        // finds the worker busy and the queue full is rejected, which the callers turn into
        // IOException.
        executor = new ThreadPoolExecutor(1 /*corePoolSize*/,
                1 /*maximumPoolSize*/,
                0L /*keepAliveTime*/,
                TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(1),
                new NamedThreadFactory());
    }

    private void checkNotShutdown() throws IOException {
        if (executor.isShutdown()) {
            // Write and flush check this first; close instead returns quietly once the executor is
            // shut down.
            throw new IOException(StringStore.getInstance().closedMessage);
        }
    }

    private Void writeStream(final byte[] bytes, final int offset, final int length) throws Exception {
        delegate.write(bytes, offset, length);
        return null;
    }

    private Void flushStream() throws Exception {
        delegate.flush();
        return null;
    }

    private Void closeStream() throws Exception {
        delegate.close();
        return null;
    }

    /**
     * 阻塞，直到 future 完成任务。
     *
     * @param task 要阻塞的任务
     * @throws IOException 如果任务本身抛出。
     */
    private void submitTask(final Callable<Void> task) throws IOException {
        final Future<Void> task_future;
        // 如果有挂起的 future，先阻塞它，
        // 因为这个线程只能依次执行一个操作。
        if (pending != null) {
            // A leftover future means an earlier wait did not complete normally; waiting on it
            // again here keeps operations in call order.
            awaitTask(pending);
        }
        // 开始一个新任务并阻塞它完成。
        try {
            // pending is set before the wait so that, if the wait below is interrupted, close can
            // still find and cancel the running task.
            task_future = pending = executor.submit(task);
        } catch (final RejectedExecutionException e) {
            // 包装成 IOException，
            // 以便它遵守 Outputstream 的合同
            throw new IOException(e);
        }
        awaitTask(task_future);
        // future 已完成，删除引用。
        pending = null;
    }

    /**
     * 阻塞，直到 future 完成。
     *
     * @throws IOException 如果任务抛出异常，则包装
     */
    private static void awaitTask(final Future<Void> task_future) throws IOException {
        try {
            // No timeout: a task that never returns blocks the caller here indefinitely.
            task_future.get();
        } catch (final InterruptedException e) {
            // 由于中断而阻塞，传播它。
            throw toInterruptedIOException(e);
        } catch (final ExecutionException e) {
            // 任务抛出了异常。
            // 这样包装以保持与相同异常 OutputStream 的合同
            throw new IOException(e.getCause());
        }
    }

    /**
     * 一种非阻塞的等待方法。
     * 这包装了 Future.get 对 0 超时的调用，
     * 所以这不是一个确定性的等待。
     *
     * @return 如果任务完成则为 true，否则为 false
     */
    private boolean tryCompletePending() {
        // Called by close only after checking pending is non-null, so dereferencing it here relies
        // on that check.
        try {
            // 等待 Future 以 NOW 超时
            pending.get(0 /*timeout*/, TimeUnit.MILLISECONDS);
            // 清除挂起的 future
            pending = null;
            return true;
        } catch (TimeoutException | InterruptedException e) {
            // 没有完成，如果中断，我们线程的状态很糟糕，不要清理任何东西。
        } catch (ExecutionException e) {
            // 任务因异常而失败，而不是挂起。
            pending = null;
            // 但这仍然意味着任务已完成。
            return true;
        }
        // 如果在上面的捕获中未返回，则任务未完成。
        return false;
    }

    /**
     * 以原子操作异步关闭流。
     */
    private void closeAsync() throws IOException {
        // Going through submitTask makes the close task wait behind any pending work and block
        // until it returns.
        Callable<Void> closeTask = new DeferredCall(this);
        submitTask(closeTask);
    }

    private Void closeStreamTask() throws Exception {
        delegate.close();
        return null;
    }

    /**
     * 取消任何待处理的任务并阻塞 executor 完成，
     * 如果尚未完成，则抛出 IOException。
     */
    private void forceClose() throws IOException {
        Future<?> closer;
        // Cancellation is requested with interrupt, but the cancelled future stays in pending, and
        // the close task is submitted directly rather than through submitTask so it does not wait
        // on that future.
        pending.cancel(true /*mayInterruptIfRunning*/); //强制
        // 在执行器线程中关闭流
        try {
            closer = executor.submit(new DeferredCall(this));
        } catch (final RejectedExecutionException e) {
            throw new IOException(e);
        }
        try {
            // A 200 ms bound: on timeout or interrupt the close task is cancelled too and
            // IOException is thrown; a failed close rethrows its cause wrapped in IOException.
            closer.get(200 /*timeout*/, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) {
            closer.cancel(true /*mayInterruptIfRunning*/);
            throw new IOException(e);
        } catch (final ExecutionException e) {
            throw new IOException(e.getCause());
        }
    }

    /**
     * 将 {@link InterruptedException} 转换为 {@link InterruptedIOException}
     */
    private static InterruptedIOException toInterruptedIOException(final InterruptedException e) {
        // initCause keeps the original InterruptedException reachable, since
        // InterruptedIOException has no constructor that takes a cause.
        final InterruptedIOException iioe = new InterruptedIOException();
        iioe.initCause(e);
        return iioe;
    }

    /**
     * 关闭流，随后关闭执行器。
     */
    @Override
    public void close() throws IOException {
        // 如果关闭的执行器，已关闭
        if (executor.isShutdown()) {
            // Makes a second close a no-op.
            return;
        }
        // The finally block shuts the executor down even when closing throws, so later writes and
        // flushes fail at checkNotShutdown.
        try {
            // 如果有挂起的未完成 future，则取消它并在执行器线程中关闭流
            if (pending != null && !tryCompletePending()) {
                forceClose();
            }
            else {
                // 按照写入发生的顺序安全关闭流。
                closeAsync();
            }
        } finally {
            // 关闭 threadpool
            executor.shutdown();
        }
    }

    /** 带有自定义前缀的线程工厂，用于可区分的线程。 */
    public static class NamedThreadFactory implements ThreadFactory {

        /**
         * Static, so numbering is shared by every stream: the first worker thread is named
         * AsyncOutputStream-1 and the next AsyncOutputStream-2, across instances.
         */
        private static final AtomicInteger threadCounter = new AtomicInteger();

        private NamedThreadFactory() {
        }

        @Override
        public Thread newThread(final Runnable r) {
            final int id = threadCounter.incrementAndGet();
            final String name = new StringBuilder(AsyncOutputStream.class.getSimpleName()).append('-').append(id).toString();
            return new Thread(r, name);
        }
    }

    @Override
    public void flush() throws IOException {
        checkNotShutdown();
        final Callable<Void> flush_task = new TaskCallable(this);
        submitTask(flush_task);
    }

    @Override
    public void write(final int b) throws IOException {
        // The cast keeps only the low 8 bits, e.g. 0x1FF becomes (byte) 0xFF, that is -1, matching
        // OutputStream's rule that the high bits are ignored.
        final byte[] buffer = new byte[]{(byte) b};
        write(buffer, 0, 1);
    }

    @Override
    public void write(final byte[] buffer, final int offset, final int length) throws IOException {
        checkNotShutdown();
        final Callable<Void> write_task = new WriteTask(this, buffer, offset, length);
        submitTask(write_task);
    }

    /** 关闭底层流，受检异常不经包装直接抛出。 */
    public Void callCloseTask() {
        // Any Throwable from the delegate is rethrown as it is, so a checked IOException leaves
        // this method without being declared.
        try {
            return closeStreamTask();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** 刷新底层流，受检异常不经包装直接抛出。 */
    public Void callFlushTask() {
        try {
            return flushStream();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** 写入底层流，受检异常不经包装直接抛出。 */
    public Void callWriteTask(byte[] array, int index, int i2) {
        try {
            // Passes the array, index and length straight to delegate.write with no bounds check
            // of its own.
            return writeStream(array, index, i2);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** 关闭底层流，受检异常不经包装直接抛出。 */
    public Void callCloseStream() {
        try {
            return closeStream();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** 绕过受检异常声明，原样抛出给定异常。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e); no value is ever returned.
        throw (T) thrown;
    }
}
