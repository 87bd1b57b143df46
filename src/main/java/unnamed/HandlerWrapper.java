package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/** Implementation of {@link HandlerFacade} that wraps and delegates all calls to a
 * {@link Handler}.
 *
 * <p>This class pools messages in an internal pool. To return a message to the pool that you don't
 * send to a target, call {@link #recycle}.
 */
public final class HandlerWrapper implements HandlerFacade {
  /** The maximum number of messages to keep in the pool at any given time. */
  private static final int MAX_POOL_SIZE = 50;

  /**
   * Shared by every HandlerWrapper, so every read and write of the list holds its lock.
   */
  @GuardedBy("messagePool")
  private static final List<PooledMessage> messagePool = new ArrayList<>(MAX_POOL_SIZE);

  /**
   * Takes from the end so removal shifts no elements. An empty pool allocates a new instance
   * instead.
   */
  private static PooledMessage obtainPooledMessage() {
    synchronized (messagePool) {
      if (messagePool.isEmpty()) {
        return new PooledMessage();
      }
      return messagePool.remove(messagePool.size() - 1);
    }
  }

  private static void addToPool(PooledMessage message) {
    synchronized (messagePool) {
      // Once 50 instances are pooled, extra ones are not kept and are left to the garbage
      // collector.
      if (messagePool.size() < MAX_POOL_SIZE) {
        messagePool.add(message);
      }
    }
  }

  /**
   * Returns the message back to the pool. Only call this if you obtained a message but aren't
   * sending it.
   */
  public static void recycle(PooledMessage message) {
    addToPool(message);
  }

  /** Pooled message that wraps an {@link android.os.Message}. */
  public static final class PooledMessage implements HandlerFacade.FacadeMessage {

    @Nullable private Message message;
    @Nullable private HandlerWrapper owner;

    private PooledMessage() {}

    /**
     * Drops both references before pooling, so a pooled instance keeps no sent Message or wrapper
     * reachable.
     */
    private void clear() {
      message = null;
      owner = null;
      HandlerWrapper.recycle(this);
    }

    @Override
    public void sendToTarget() {
      // Must run before clear(), which nulls the message and returns this object to the pool.
      Preconditions.checkNotNull(message).sendToTarget();
      clear();
    }

    @Override
    public HandlerFacade getTarget() {
      return Preconditions.checkNotNull(owner);
    }

    /**
     * Equivalent of {@link Handler#sendMessageAtFrontOfQueue(Message)} for this wrapper.
     *
     * @return the boolean value returned from {@link Handler#sendMessageAtFrontOfQueue(Message)}.
     */
    public boolean sendToFrontOfQueue(Handler handler) {
      // The result is kept before clear() because this object may be handed out again once it is
      // pooled.
      boolean result = handler.sendMessageAtFrontOfQueue(Preconditions.checkNotNull(message));
      clear();
      return result;
    }

    /**
     * Overwrites both fields and returns this, so obtainMessage can hand back the pooled object
     * directly.
     */
    public PooledMessage init(Message message, HandlerWrapper owner) {
      this.message = message;
      this.owner = owner;
      return this;
    }
  }

  private final Handler handler;

  public HandlerWrapper(Handler handler) {
    this.handler = handler;
  }

  @Override
  public boolean sendEmptyMessageDelayed(int what, int delayMs) {
    return handler.sendEmptyMessageDelayed(what, delayMs);
  }

  @Override
  public boolean postDelayed(Runnable runnable, long delayMs) {
    return handler.postDelayed(runnable, delayMs);
  }

  @Override
  public void removeCallbacksAndMessages(@Nullable Object token) {
    handler.removeCallbacksAndMessages(token);
  }

  @Override
  public void removeMessages(int what) {
    handler.removeMessages(what);
  }

  @Override
  public boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
    return handler.sendEmptyMessageAtTime(what, uptimeMs);
  }

  @Override
  public Looper getLooper() {
    return handler.getLooper();
  }

  @Override
  public boolean sendEmptyMessage(int what) {
    return handler.sendEmptyMessage(what);
  }

  @Override
  public boolean post(Runnable runnable) {
    return handler.post(runnable);
  }

  @Override
  public HandlerFacade.FacadeMessage obtainMessage(int what) {
    // Each call pairs a pooled wrapper with a new Message. It goes back to the pool only after a
    // send or recycle.
    return obtainPooledMessage().init(handler.obtainMessage(what), this);
  }

  @Override
  public HandlerFacade.FacadeMessage obtainMessage(int what, int arg1, int arg2) {
    return obtainPooledMessage().init(handler.obtainMessage(what, arg1, arg2), this);
  }

  @Override
  public boolean postAtFrontOfQueue(Runnable runnable) {
    return handler.postAtFrontOfQueue(runnable);
  }

  @Override
  public boolean hasMessages(int what) {
    return handler.hasMessages(what);
  }

  @Override
  public HandlerFacade.FacadeMessage obtainMessage(int what, @Nullable Object obj) {
    return obtainPooledMessage().init(handler.obtainMessage(what, obj), this);
  }

  @Override
  public boolean sendAtFrontOfQueue(HandlerFacade.FacadeMessage message) {
    // Accepts only messages from a HandlerWrapper's obtainMessage. Any other FacadeMessage fails
    // the cast with ClassCastException.
    return ((PooledMessage) message).sendToFrontOfQueue(handler);
  }

  @Override
  public HandlerFacade.FacadeMessage obtainMessage(int what, int arg1, int arg2, @Nullable Object obj) {
    return obtainPooledMessage().init(handler.obtainMessage(what, arg1, arg2, obj), this);
  }
}
