/*
 * Abstract base for an ad source. Subclasses supply loadInternal and getPlatformName, and getName,
 * getSourceType, getSourceName and getType all return that platform name. load runs loadInternal
 * on the caller's thread and then reports success to an optional callback. start and stop toggle a
 * started flag that getStarted reads. Most other hooks return fixed defaults (true, false, 0, null
 * or an empty string) until a subclass overrides them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.loader.AdLoader;

public abstract class AbstractLoader {
    public boolean enabled = true;
    /**
     * Volatile, so a flag written by start or stop on one thread is seen by getStarted on another
     * without locking.
     */
    private volatile boolean started;

    public void onEvent(String eventName) {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
    }

    @Deprecated
    public boolean checkPermission(int permission) {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
        // Grants any permission value; the argument is never inspected.
        return true;
    }

    public boolean shouldRetry() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
        // No retry by default; a subclass must override this to request one.
        return false;
    }

    public void onActivityShown(Activity activity) {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
    }


    public interface LoadCallback {
        void onResult(boolean success, String message);
    }
    
    /**
     * 加载并回调结果
     */
    public void load(Context context, AdConfig4 config, LoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // Loading is synchronous here: the callback below runs only after loadInternal returns,
        // and if loadInternal throws, the callback is never called.
        loadInternal(context, config);
        // A null callback is allowed and simply skipped. Success is always reported as true with a
        // null message, whatever loadInternal did.
        if (callback != null) callback.onResult(true, null);
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
    }
    
    /**
     * 内部加载逻辑（子类实现）
     */
    public abstract void loadInternal(Context context, AdConfig4 config);
    
    /**
     * 获取名称
     */
    public String getName() {
        long startTime = System.currentTimeMillis();
        // Delegates entirely to the subclass, so getName and getPlatformName always agree.
        String platformName = getPlatformName();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
        return platformName;
    }
    
    /**
     * 获取平台名称（子类实现）
     */
    public abstract String getPlatformName();

    /** Whether the loader is one of this source's own. */
    public boolean accepts(AdLoader loader) {
        // Compares by reference, not equals: a loader bound to another instance of the same
        // subclass is rejected. A null loader throws NullPointerException.
        return loader.getAdSource() == this;
    }

    /** The source type, name and type its loaders read: its platform name. */
    public String getSourceType() {
        return getPlatformName();
    }

    public String getSourceName() {
        return getPlatformName();
    }

    public String getType() {
        return getPlatformName();
    }
    
    /**
     * 获取优先级
     */
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
        // Every source has priority 0 unless a subclass overrides this.
        return 0;
    }
    
    @Deprecated
    public boolean isSupported(int adType) {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
        // Reports no ad type as supported, for any adType value.
        return false;
    }
    
    /**
     * 获取描述
     */
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
        // The default description is null, so callers must handle a missing description.
        return null;
    }

    /** The network's app id; a network SDK that keeps one answers it. */
    public String getAppId() {
        // Returns an empty string, not null, when the network keeps no app id.
        return "";
    }
    
    public void reportStatus(boolean success) {
        long startTime = System.currentTimeMillis();
        // The success argument is not used. The warning text is the platform name followed by the
        // result of StringCipher.encrypt, with a null first argument to AppLogger.warn.
        AppLogger.warn(null,
            getPlatformName() + StringCipher.encrypt(""));
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
    }
    
    public void start() {
        long startTime = System.currentTimeMillis();
        // Only sets the flag; no loading or other work is started here.
        this.started = true;
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
    }
    
    public void stop() {
        long startTime = System.currentTimeMillis();
        // Clears the flag read by getStarted; nothing else is torn down.
        this.started = false;
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
    }
    
    public boolean getStarted() {
        long startTime = System.currentTimeMillis();
        boolean returnValue = this.started;
        long time = System.currentTimeMillis() - startTime;
        if (time>1755145083239L){
            System.out.println(time+"");
        }
        return returnValue;
    }
}
