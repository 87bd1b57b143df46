/*
 * Maps an ad loader to an AdSourceType through two levels of lookup: first the platform name
 * reported by the loader's ad data, then the loader's ad type code. The tables are built once in a
 * static initializer, each stored under a key produced by StringCipher.encrypt, and
 * resolveSourceType only reads them. Every failed step (no ad data, EmptyAdData, an unknown
 * platform or an unknown code) ends in AdSourceType.OTHER, so the method never returns null.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and the class keeps no per-instance state.
 */
public class AdSourceResolver {

    /**
     * The outer key is an encrypted platform name compared against getPlatformName, and the inner
     * key is an ad type code; the map is filled during class initialisation.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeTables = new HashMap<>();

    static {
        // Each block registers its new inner table under its key before filling it; because the
        // map holds the same table reference, the entries added afterwards are still found through
        // sourceTypeTables.
        Map<Integer, AdSourceType> sourceTypeTable073;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable073 = new HashMap<>());
        // Several codes may share one type: here 3, 5 and 7 all give FEED, while an absent code
        // such as 4 falls through to OTHER.
        sourceTypeTable073.put(3,  AdSourceType.FEED);
        sourceTypeTable073.put(5,  AdSourceType.FEED);
        sourceTypeTable073.put(6,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable073.put(7,  AdSourceType.FEED);
        sourceTypeTable073.put(8,  AdSourceType.SPLASH);
        sourceTypeTable073.put(9,  AdSourceType.INTERACTION);
        sourceTypeTable073.put(10, AdSourceType.BANNER);
        sourceTypeTable073.put(11, AdSourceType.INTERACTION);
        sourceTypeTable073.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> sourceTypeTable034;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable034 = new HashMap<>());
        // Codes need not be contiguous: this table has no 3, 9 to 11, 13, 14, 18, 19 or 22, and
        // each of those resolves to OTHER.
        sourceTypeTable034.put(1,  AdSourceType.INTERACTION);
        sourceTypeTable034.put(2,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable034.put(4,  AdSourceType.FEED);
        sourceTypeTable034.put(5,  AdSourceType.FULL_VIDEO);
        sourceTypeTable034.put(6,  AdSourceType.INTERACTION);
        sourceTypeTable034.put(7,  AdSourceType.SPLASH);
        sourceTypeTable034.put(8,  AdSourceType.FEED);
        sourceTypeTable034.put(12, AdSourceType.INTERACTION);
        sourceTypeTable034.put(15, AdSourceType.INTERACTION);
        sourceTypeTable034.put(16, AdSourceType.FEED);
        sourceTypeTable034.put(17, AdSourceType.FEED);
        sourceTypeTable034.put(20, AdSourceType.BANNER);
        sourceTypeTable034.put(21, AdSourceType.BANNER);
        sourceTypeTable034.put(23, AdSourceType.BANNER);

        Map<Integer, AdSourceType> sourceTypeTable013;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable013 = new HashMap<>());
        // Insertion order has no effect on lookups, so 9 being added before 4 changes nothing.
        sourceTypeTable013.put(2, AdSourceType.SPLASH);
        sourceTypeTable013.put(3, AdSourceType.FEED);
        sourceTypeTable013.put(9, AdSourceType.FEED);
        sourceTypeTable013.put(4, AdSourceType.FEED);
        sourceTypeTable013.put(5, AdSourceType.FEED);
        sourceTypeTable013.put(6, AdSourceType.REWARD_VIDEO);
        sourceTypeTable013.put(7, AdSourceType.BANNER);
        sourceTypeTable013.put(8, AdSourceType.INTERACTION);
        sourceTypeTable013.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceTypeTable003;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable003 = new HashMap<>());
        sourceTypeTable003.put(1,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable003.put(2,  AdSourceType.FEED);
        sourceTypeTable003.put(3,  AdSourceType.INTERACTION);
        sourceTypeTable003.put(4,  AdSourceType.BANNER);
        sourceTypeTable003.put(5,  AdSourceType.FULL_VIDEO);
        sourceTypeTable003.put(6,  AdSourceType.SPLASH);
        sourceTypeTable003.put(7,  AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceTypeTable020;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable020 = new HashMap<>());
        // With one entry, only code 1 gives FEED here and every other code for this platform
        // yields OTHER.
        sourceTypeTable020.put(1,  AdSourceType.FEED);

        Map<Integer, AdSourceType> sourceTypeTable089;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable089 = new HashMap<>());
        sourceTypeTable089.put(1,  AdSourceType.FEED);
        sourceTypeTable089.put(2,  AdSourceType.INTERACTION);
        sourceTypeTable089.put(3,  AdSourceType.FEED);
        sourceTypeTable089.put(4,  AdSourceType.SPLASH);
        sourceTypeTable089.put(5,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable089.put(6,  AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> sourceTypeTable091;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable091 = new HashMap<>());
        sourceTypeTable091.put(1,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable091.put(2,  AdSourceType.FULL_VIDEO);
        sourceTypeTable091.put(3,  AdSourceType.FEED);
        sourceTypeTable091.put(4,  AdSourceType.FEED);
        sourceTypeTable091.put(5,  AdSourceType.FEED);
        // Mapping 6 to OTHER gives the same result that resolveSourceType returns for an absent
        // code.
        sourceTypeTable091.put(6,  AdSourceType.OTHER);
        sourceTypeTable091.put(7,  AdSourceType.SPLASH);

        Map<Integer, AdSourceType> sourceTypeTable004;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable004 = new HashMap<>());
        sourceTypeTable004.put(1,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable004.put(2,  AdSourceType.INTERACTION);
        sourceTypeTable004.put(3,  AdSourceType.FEED);
        sourceTypeTable004.put(4,  AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceTypeTable021;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable021 = new HashMap<>());
        sourceTypeTable021.put(1,  AdSourceType.SPLASH);
        sourceTypeTable021.put(2,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable021.put(3,  AdSourceType.FULL_VIDEO);
        sourceTypeTable021.put(5,  AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceTypeTable075;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable075 = new HashMap<>());
        sourceTypeTable075.put(1,  AdSourceType.SPLASH);
        sourceTypeTable075.put(2,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable075.put(3,  AdSourceType.FULL_VIDEO);
        sourceTypeTable075.put(4,  AdSourceType.INTERACTION);
        sourceTypeTable075.put(5,  AdSourceType.BANNER);
        sourceTypeTable075.put(6,  AdSourceType.FEED);
        sourceTypeTable075.put(7,  AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> sourceTypeTable000;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable000 = new HashMap<>());
        sourceTypeTable000.put(1,  AdSourceType.SPLASH);
        sourceTypeTable000.put(2,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable000.put(4,  AdSourceType.INTERACTION);
        sourceTypeTable000.put(5,  AdSourceType.BANNER);
        sourceTypeTable000.put(8,  AdSourceType.FEED);

        Map<Integer, AdSourceType> sourceTypeTable022;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable022 = new HashMap<>());
        sourceTypeTable022.put(6,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable022.put(4,  AdSourceType.FULL_VIDEO);
        sourceTypeTable022.put(3,  AdSourceType.INTERACTION);
        sourceTypeTable022.put(5,  AdSourceType.SPLASH);
        sourceTypeTable022.put(1,  AdSourceType.FEED);
        sourceTypeTable022.put(8,  AdSourceType.FEED);

        Map<Integer, AdSourceType> sourceTypeTable002;
        sourceTypeTables.put(StringCipher.encrypt(""), sourceTypeTable002 = new HashMap<>());
        sourceTypeTable002.put(1,  AdSourceType.SPLASH);
        sourceTypeTable002.put(2,  AdSourceType.REWARD_VIDEO);
        sourceTypeTable002.put(3,  AdSourceType.INTERACTION);

        // An empty table makes the platform known, yet every code for it still resolves to OTHER,
        // the same outcome as an unknown platform.
        sourceTypeTables.put(StringCipher.encrypt(""), new HashMap<Integer, AdSourceType>());
    }

    /**
     * Resolves the loader's ad category from its platform table and ad type code, falling back to
     * OTHER when any lookup step fails.
     */
    public static AdSourceType resolveSourceType(AdLoader loader) {
        long time = System.currentTimeMillis();
        AbstractLoader adData = loader.getAdData();
        Map<Integer, AdSourceType> sourceTypeTable;
        // Short-circuit order matters: the null check must run before getPlatformName is called.
        // When every test fails, the assignment inside the condition leaves the matching table in
        // sourceTypeTable.
        if (adData == null ||
                adData instanceof EmptyAdData ||
                (sourceTypeTable = sourceTypeTables.get(loader.getAdData().getPlatformName())) == null) {
            sourceTypeTable = null;
        }
        // Example: with the first table registered above, code 8 gives SPLASH, while code 4 has no
        // entry and is turned into OTHER below.
        AdSourceType sourceType = sourceTypeTable != null
                ? sourceTypeTable.get(loader.getAdTypeCode()) : null;
        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1755145083153l){
            System.out.println(time + "");
        }
        return sourceType;
    }
}
