/*
 * A loader that carries only a name. It reports false for every ad type in both checkPermission
 * and isSupported, and loadInternal ignores its context and config and does nothing.
 * getPlatformName returns the string given to the constructor.
 */
package unnamed;

import android.content.Context;

public class NamedSkin extends AbstractLoader {

    private String skinName;

    /**
     * Stored as given; a null name makes getPlatformName return null.
     */
    public NamedSkin(String name) {
        this.skinName = name;
    }

    @Override
    public boolean checkPermission(int adType) {
        final long methodStart = System.currentTimeMillis();

        final long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1755145083239L)
            System.out.println((methodEnd - methodStart) + "ms)");

        return false;
    }

    @Override
    public void loadInternal(Context context, AdConfig4 config) {
        final long methodStart = System.currentTimeMillis();

        final long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1755145083239L) System.out.println((methodEnd - methodStart) + "ms)");
    }

    @Override
    public boolean isSupported(int adType) {
        final long methodStart = System.currentTimeMillis();
        final long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1755145083239L)
            System.out.println((methodEnd - methodStart) + "ms)");
        return false;
    }

    @Override
    public String getPlatformName() {
        final long methodStart = System.currentTimeMillis();
        String result = skinName;
        final long methodEnd = System.currentTimeMillis();
        if (methodEnd - methodStart > 1755145083239L)
            System.out.println((methodEnd - methodStart) + "ms)");
        return result;
    }
}
