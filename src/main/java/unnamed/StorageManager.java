/*
 * Lazily builds one StorageManager whose primary store wraps a context derived from the
 * application context; getStore exposes that primary store.
 */
package unnamed;

import android.content.Context;

public class StorageManager {
    private static volatile StorageManager instance;

    private Context appContext;
    private PrimaryStore primaryStore;    // 主存取器
    private SecondaryStore secondaryStore; // 辅助存取器

    // 私有构造（禁止外部实例化）
    private StorageManager(Context context) {
        if (primaryStore == null) {
            // Starts from the caller's application context rather than the caller's context
            // itself.
            appContext = ContextHelper.getCompatibleContext(context.getApplicationContext()); // 获取应用级Context
            primaryStore = new PrimaryStoreImpl(appContext);
        }
        if (secondaryStore == null) {
            secondaryStore = new SecondaryStoreImpl();
        }
    }

    public static StorageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    // A null context before first creation returns null and leaves instance unset,
                    // so a later call with a context can still create it.
                    if (context != null) {
                        instance = new StorageManager(context);
                    }
                }
            }
        }
        return instance;
    }

    public final PrimaryStore getStore() {
        return primaryStore;
    }
}
