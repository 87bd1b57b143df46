/*
 * Registers startup entries through the CacheBase methods. initialize branches on whether
 * ServiceLocator holds an EventService. getKey and getPrefix each pass a constant through
 * StringCipher, so callers only ever see the cipher's output.
 */
package unnamed;

import android.content.Context;

public final class AdInitializer extends CacheBase {
    public AdInitializer(CacheBase base) {
        super(base);
    }

    @Override
    public void initialize(Context context) {
        long start = System.currentTimeMillis();
        EventService eventService = ServiceLocator.getInstance(EventService.class);
        // With no EventService registered, only the key is stored, and the version lookup and the
        // prefix entry are skipped.
        if (eventService == null) {
            putString(getKey());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145084934L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // loadFromClass may give null; then no primary entry is added, but the prefix value below
        // is still stored.
        AdVersionRegistry.VersionInfo sDVersionInfo = loadFromClass(StringCipher.encrypt(""));
        if (sDVersionInfo != null) {
            addPrimaryEntry(getKey(), sDVersionInfo.targetName);
        }
        putKeyedValue(getPrefix());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084934L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getKey() {
        long start = System.currentTimeMillis();
        String encryptedStr = StringCipher.encrypt("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084934L) {
            System.out.println(elapsed + "");
        }
        return encryptedStr;
    }

    @Override
    public String getPrefix() {
        long start = System.currentTimeMillis();
        String encryptedStr = StringCipher.encrypt("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145084934L) {
            System.out.println(elapsed + "");
        }
        return encryptedStr;
    }
}
