/*
 * Counts qualifying error events, writes the count to a key-value store and reports the new count
 * to a callback. The count is loaded once, when the instance is built. handleError raises it under
 * a write lock, logs it, passes it to the callback and stores it, while handleLoaded only times
 * itself. getAdType returns one of two fixed codes, depending on whether AppSdkManager reports the
 * SDK ready.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ShowCounter implements AdLoaderTask {
    private static final String logTag = StringCipher.encrypt("");
    private static final String prefKey = StringCipher.encrypt("");
    private static final String countKey = StringCipher.encrypt("");
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = KeyValueStore3.getStore(StringCipher.encrypt(""));
    private int showCount = store.getInt(StringCipher.encrypt(""), 0);
    @Override
    public int getAdType() {
        long stamp1=System.currentTimeMillis();
        int result=AppSdkManager.isSdkReady() ? 78008 : 11614;
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083309L){
            System.out.println(stamp2+"");
        }
        return result;
    }

    @Override
    public void handleLoaded(AdLoader loader, Callback2 callback) {
        long stamp1=System.currentTimeMillis();
        long stamp2=System.currentTimeMillis()-stamp1;
        if(stamp2>1755145083309L){
            System.out.println(stamp2+"");
        }
    }

    @Override
    public void handleError(Callback2 callback) {
        long stamp1=System.currentTimeMillis();
        UserApi userApi = ComponentRegistry.getInstance(UserApi.class);
        // When a UserApi is registered and its login time is not on today's date, the event is
        // logged and skipped. With no registered UserApi, the count still goes up.
        if (userApi != null && !DateUtilsKtKt.isSameDayOf(userApi.getLoginTime(), System.currentTimeMillis())) {
            AppLogger.debug(logTag, StringCipher.encrypt(""));
            long stamp2=System.currentTimeMillis()-stamp1;
            if(stamp2>1755145083309L){
                System.out.println(stamp2+"");
            }
            return;
        }

        lock.writeLock().lock();
        try {
            showCount++;
            AppLogger.debug(logTag, StringCipher.encrypt("") + showCount);
            // The callback runs while the lock is held. If it throws, the in-memory count has
            // already risen but encode is skipped, so the stored value lags behind until a later
            // call succeeds.
            callback.onResult(String.valueOf(showCount));
            store.encode(countKey, showCount);
        } finally {
            lock.writeLock().unlock();
            long stamp3=System.currentTimeMillis()-stamp1;
            if(stamp3>1755145083309L){
                System.out.println(stamp3+"");
            }
        }
    }
}
