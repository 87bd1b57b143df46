/*
 * Fans out one drawable's invalidate, schedule and unschedule calls to several Drawable.Callback
 * listeners that are held only through weak references, so registering a listener does not keep it
 * reachable. Each forwarding method, and each add or remove, walks the shared copy-on-write list,
 * calls each live referent and drops entries whose referent has been collected. WeakCallback
 * compares entries by referent identity, which lets addIfAbsent reject a second registration of
 * the same listener. A flag fixed at construction decides whether View listeners get
 * View.invalidate() instead of invalidateDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Forwards drawable callbacks to a list of weakly referenced callbacks.
 */
public class DrawableCallbackList implements Drawable.Callback {

    /**
     * Copy-on-write list: each remove copies the backing array, and readers on other threads see a
     * consistent snapshot.
     */
    private final CopyOnWriteArrayList<WeakCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * When true, listeners that are Views are redrawn through View.invalidate() rather than
     * invalidateDrawable(who).
     */
    private final boolean useViewInvalidate;

    public DrawableCallbackList() {
        this(false);
    }

    public DrawableCallbackList(boolean useViewInvalidate) {
        this.useViewInvalidate = useViewInvalidate;
    }

    /**
     * WeakCallback equality is by referent identity, so adding listener A twice leaves a single
     * entry for A.
     */
    public void addCallback(Drawable.Callback callback) {
        // Detect and remove from the list any old callbacks
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback weakRef = callbacks.get(i);
            Drawable.Callback callbackFromRel = weakRef.get();
            if (callbackFromRel == null) {
                callbacks.remove(weakRef);
            }
        }
        // 如果已存在将跳过添加重复的
        callbacks.addIfAbsent(new WeakCallback(callback));
    }

    public void removeCallback(Drawable.Callback callback) {
        // 清除 null 或者移除相同的
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback weakRef = callbacks.get(i);
            Drawable.Callback callbackFromRel = weakRef.get();
            // Identity comparison, not equals(): only the exact instance passed in is removed,
            // along with any cleared entries.
            if (callbackFromRel == null || callbackFromRel == callback) {
                callbacks.remove(weakRef);
            }
        }
    }

    /**
     * 有两种执行方式
     * {@link View#invalidate()}
     * {@link Drawable.Callback#invalidateDrawable(Drawable)} 直接使用
     */
    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Detect and remove from the list any old callbacks
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback weakRef = callbacks.get(i);
            Drawable.Callback callbackFromRel = weakRef.get();
            if (callbackFromRel != null) {
                // Taken only when the flag is set and the listener is a View; every other
                // listener, including non-View ones with the flag set, gets
                // invalidateDrawable(who).
                if (useViewInvalidate && callbackFromRel instanceof View) {
                    ((View) callbackFromRel).invalidate();
                } else {
                    // 向上传递更新，执行
                    callbackFromRel.invalidateDrawable(who);
                }
            } else {
                callbacks.remove(weakRef);
            }
        }
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        // Detect and remove from the list any old callbacks
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback weakRef = callbacks.get(i);
            Drawable.Callback callbackFromRel = weakRef.get();
            if (callbackFromRel != null) {
                // The uptime timestamp is passed through unchanged, so each live listener may
                // schedule the same Runnable.
                callbackFromRel.scheduleDrawable(who, what, when);
            } else {
                callbacks.remove(weakRef);
            }
        }
    }


    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        // Detect and remove from the list any old callbacks
        for (int i = 0; i < callbacks.size(); i++) {
            WeakCallback weakRef = callbacks.get(i);
            Drawable.Callback callbackFromRel = weakRef.get();
            if (callbackFromRel != null) {
                callbackFromRel.unscheduleDrawable(who, what);
            } else {
                callbacks.remove(weakRef);
            }
        }
    }

    /**
     * Weak reference whose equals and hashCode follow the referent, so two wrappers of one
     * listener are equal and hash alike, as addIfAbsent needs; a cleared wrapper hashes to 0.
     */
    public static final class WeakCallback extends WeakReference<Drawable.Callback> {
        public WeakCallback(Drawable.Callback callback) {
            super(callback);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || WeakCallback.class != o.getClass()) {
                return false;
            }
            WeakCallback that = (WeakCallback) o;
            // Reference comparison of referents; two cleared wrappers both yield null and
            // therefore compare equal.
            if (get() != that.get()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Drawable.Callback callback = get();
            return callback != null ? callback.hashCode() : 0;
        }
    }
}
