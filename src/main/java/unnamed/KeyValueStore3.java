package unnamed;

import com.tencent.mmkv.MMKV;

/** The SDK's MMKV store by name, kept in the app's MmkvManager. */
public final class KeyValueStore3 {

    public static MMKV getStore(String name) {
        return MmkvManager.INSTANCE.getInstanceById(name);
    }
}
