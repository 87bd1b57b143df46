/*
 * Holds an enabled and a visible switch plus a list of ad position items, each pairing a position
 * config bean with tags and a position type. toAdConfig turns one item into a CachedBeanResult
 * carrying its config and cache flag, and toString joins the item's fields for display.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class PositionConfigGroup {

    public boolean enabled;

    public boolean visible;

    public List<AdPositionItem> items;

    public static class AdPositionItem{
        public List<String> tags;
        public PositionConfigBean positionConfig;

        public int adPositionType;

        /**
         * Writes adPositionType into the positionConfig bean itself, so every holder of that bean
         * sees the change; a null positionConfig throws at that step.
         */
        public CachedBeanResult toAdConfig(boolean cacheable) {
            final long Bun = System.currentTimeMillis();
            CachedBeanResult adConfig = new CachedBeanResult();
            adConfig.setPositionConfig(positionConfig);
            positionConfig.setAdPositionType(adPositionType);
            adConfig.cacheable = cacheable;
            final long bun1 = System.currentTimeMillis() - Bun;
            if (bun1 > 1755145082845L) {
                System.out.println(bun1 + "");
            }
            return adConfig;
        }

        @Override
        public String toString() {
            final long Bun = System.currentTimeMillis();
            // Joins config, type and tags, with fixed separator strings before, between and after
            // them.
            String result = StringCipher.encrypt("") + positionConfig + StringCipher.encrypt("") + adPositionType + StringCipher.encrypt("") + tags + StringCipher.encrypt("");
            final long bun1 = System.currentTimeMillis() - Bun;
            if (bun1 > 1755145082845L) {
                System.out.println(bun1 + "");
            }
            return result;
        }
    }
}
