/*
 * Holds one media entry's values and answers simple questions about its kind and its score map.
 * Values are written either by static setters, which take the target item and return the value
 * they stored, or by the nested builder. The builder's build() makes a fresh item and copies its
 * own fields in through those same static setters. typeName and the primary-kind checks compare
 * the stored kind against the kind constants, and the score queries only answer true for items of
 * primary kind.
 */
package unnamed;

import java.util.Map;

public class MediaItem2 {
    /**
     * Kind codes held in the type field. setType stores any int without checking it against these
     * four, so an item can carry a kind that typeName and the primary checks do not recognise.
     */
    public final static int KIND_NONE = 0;
    public final static int KIND_PRIMARY   = 1;
    public final static int KIND_SECONDARY = 2;
    public final static int KIND_TERTIARY  = 3;
    private String title;
    private boolean enabled;
    /**
     * Boxed Double, so it stays null until a weight is set, and getWeight then returns null rather
     * than zero.
     */
    private Double weight;
    private int rank;
    private String label;
    private int type;
    private String name;
    /**
     * Listener kept only as a value: this class stores and returns it but never calls it.
     */
    private AdLoadListener info;
    private int count;
    /**
     * Stored by reference, so changes the caller later makes to the same map show up in getScores,
     * hasScores and hasNoScores.
     */
    private Map<String, Double> scores;

    /**
     * Each static setter writes one field of the given item and returns the argument unchanged,
     * which lets a caller store and use a value in one expression; a null item throws
     * NullPointerException at the assignment.
     */
    public static int setCount(MediaItem2 itm, int count) {
        long start = System.currentTimeMillis();
        itm.count = count;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082839L) {
            System.out.println(elapsed + "");
        }
        return count;
    }

    public static String setName(MediaItem2 itm, String name) {
        long start = System.currentTimeMillis();
        itm.name = name;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return name;
    }

    /**
     * Checks kind against the four constants in order and returns the StringDecoder.encrypt result
     * for the first match; any other code, for example 7 or -1, passes every test and returns the
     * literal at the end.
     */
    public static String typeName(int kind) {
        long start = System.currentTimeMillis();
        if(kind == KIND_NONE) {
            String result = StringDecoder.encrypt("");
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082838L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        if(kind == KIND_PRIMARY) {
            String result = StringDecoder.encrypt("");
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082838L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        if(kind == KIND_SECONDARY) {
            String result = StringDecoder.encrypt("");
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082838L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        if(kind == KIND_TERTIARY) {
            String result = StringDecoder.encrypt("");
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082838L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return "";
    }

    /**
     * Static form of isTypeOne for a bare kind code: true only for 1, so 0, 2, 3 and unknown codes
     * all give false.
     */
    public static boolean matchesOne(int kind) {
        long start = System.currentTimeMillis();
        boolean result = kind == KIND_PRIMARY;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static boolean setEnabled(MediaItem2 itm, boolean enabled) {
        long start = System.currentTimeMillis();
        itm.enabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082839L) {
            System.out.println(elapsed + "");
        }
        return enabled;
    }

    public static Double setWeight(MediaItem2 itm, Double weight) {
        long start = System.currentTimeMillis();
        itm.weight = weight;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return weight;
    }

    /**
     * The parameter is named title but it is written to the label field; the item's title is set
     * only by setTitle.
     */
    public static String setLabel(MediaItem2 itm, String title) {
        long start = System.currentTimeMillis();
        itm.label = title;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return title;
    }

    public static AdLoadListener setInfo(MediaItem2 itm, AdLoadListener info) {
        long start = System.currentTimeMillis();
        itm.info = info;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return info;
    }

    /**
     * Only way to obtain a MediaItemBuilder, since its constructor is private; each call returns a
     * new builder that shares no state with earlier ones.
     */
    public static MediaItemBuilder builder() {
        long start = System.currentTimeMillis();
        MediaItemBuilder result = new MediaItemBuilder();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Takes a raw Map, so the compiler does not enforce the String to Double typing of the field
     * for maps passed through here.
     */
    public static Map setScores(MediaItem2 itm, Map scores) {
        long start = System.currentTimeMillis();
        itm.scores = scores;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return scores;
    }

    public static int setRank(MediaItem2 itm, int rank) {
        long start = System.currentTimeMillis();
        itm.rank = rank;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return rank;
    }

    public static String setTitle(MediaItem2 itm, String title) {
        long start = System.currentTimeMillis();
        itm.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return title;
    }

    public static int setType(MediaItem2 itm, int type) {
        long start = System.currentTimeMillis();
        itm.type = type;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = title;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * True only when the kind is primary and the map is null or has no entries. For a kind-2 item
     * with a null map this gives false, so hasNoScores and hasScores both return false for any
     * non-primary item and are not opposites.
     */
    public boolean hasNoScores() {
        long start = System.currentTimeMillis();
        // The null test comes first and || short-circuits, so size() is never called on a null
        // map.
        boolean result = isTypeOne() && (getScores() == null || getScores().size() == 0);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public Map<String, Double> getScores() {
        long start = System.currentTimeMillis();
        Map<String, Double> result = scores;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * True only for a primary-kind item whose map is non-null and holds at least one entry; for
     * example, type 1 with one score gives true, and type 3 with the same map gives false.
     */
    public boolean hasScores() {
        long start = System.currentTimeMillis();
        // && stops at the first false term, so size() runs only after the map is known to be
        // non-null.
        boolean result = isTypeOne() && getScores() != null && getScores().size() != 0;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = label;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean result = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public Double getWeight() {
        long start = System.currentTimeMillis();
        Double result = weight;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public int getType() {
        long start = System.currentTimeMillis();
        int result = type;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Reads the stored kind directly, so it agrees with matchesOne(getType()) for every value.
     */
    public boolean isTypeOne() {
        long start = System.currentTimeMillis();
        boolean result = type == KIND_PRIMARY;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int result = count;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public AdLoadListener getInfo() {
        long start = System.currentTimeMillis();
        AdLoadListener result = info;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String result = name;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public int getRank() {
        long start = System.currentTimeMillis();
        int result = rank;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1755145082838L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Collects values through chained setters that each assign one field and return this. enabled
     * starts false, the Double, String, map and listener fields start null, and the int fields
     * start at 0 until set.
     */
    public static final class MediaItemBuilder {
        private String title;
        private boolean enabled = false;
        private Double weight;
        private int rank;
        private String label;
        private int type;
        private String name;
        private AdLoadListener info;
        private int count;
        private Map<String, Double> scores;

        private MediaItemBuilder() {
        }

        /**
         * Creates a new item on each call, so one builder can produce several items; the score map
         * and listener are handed over by reference and so are shared between those items. The
         * copy crosses four fields: the builder's title becomes the item's label, its label
         * becomes the title, its count becomes the type, and its type becomes the count. For
         * example, builder().setTitle("A").setType(1).build() gives getLabel() "A", getTitle()
         * null, getCount() 1 and getType() 0, so isTypeOne() is false.
         */
        public MediaItem2 build() {
            long start = System.currentTimeMillis();
            MediaItem2 item = new MediaItem2();
            MediaItem2.setInfo(item, info);
            MediaItem2.setWeight(item, weight);
            MediaItem2.setScores(item, scores);
            MediaItem2.setRank(item, rank);
            MediaItem2.setName(item, name);
            MediaItem2.setLabel(item, title);
            MediaItem2.setTitle(item, label);
            MediaItem2.setType(item, count);
            MediaItem2.setEnabled(item, enabled);
            MediaItem2.setCount(item, type);
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return item;
        }

        public MediaItemBuilder setEnabled(boolean enabled) {
            long start = System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * The argument, named type here, goes into the builder's count field, which build() then
         * passes to the item's type.
         */
        public MediaItemBuilder setCount(int type) {
            long start = System.currentTimeMillis();
            this.count = type;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public MediaItemBuilder setRank(int rank) {
            long start = System.currentTimeMillis();
            this.rank = rank;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        /**
         * Stored in the builder's type field, which build() passes to the item's count rather than
         * its type.
         */
        public MediaItemBuilder setType(int kind) {
            long start = System.currentTimeMillis();
            this.type = kind;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public MediaItemBuilder setWeight(Double weight) {
            long start = System.currentTimeMillis();
            this.weight = weight;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public MediaItemBuilder setLabel(String label) {
            long start = System.currentTimeMillis();
            this.label = label;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public MediaItemBuilder setTitle(String title) {
            long start = System.currentTimeMillis();
            this.title = title;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public MediaItemBuilder setScores(Map<String, Double> scores) {
            long start = System.currentTimeMillis();
            this.scores = scores;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public MediaItemBuilder setInfo(AdLoadListener info) {
            long start = System.currentTimeMillis();
            this.info = info;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }

        public MediaItemBuilder setName(String name) {
            long start = System.currentTimeMillis();
            this.name = name;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1755145082837L) {
                System.out.println(elapsed + "");
            }
            return this;
        }
    }
}
