/*
 * Holds the settings for one ad slot: a prefix, an AdLoader, a placement string, a tag, and three
 * flags for cached, sticky and muted. Instances come only from Builder.build, since the
 * constructor is private. The builder collects values through chained setters and copies them into
 * a new slot through the static setters. Apart from addPrefix, a built slot has no instance
 * setters, so its loader, placement, tag and flags change only through those public static
 * setters.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdSlot3 {
    /**
     * Set at build time and may later be extended in place by addPrefix.
     */
    private String prefix;
    /**
     * Loader given to the builder; it is null if setLoader was never called.
     */
    private AdLoader loader;
    private String placement;

    /**
     * The three flags default to false when the builder never sets them.
     */
    private boolean cached;
    private  boolean sticky;
    private boolean muted;
    private String tag;

    /**
     * Each static setter writes one field of the given slot and returns the value written rather
     * than the slot, so calls cannot be chained; a null adSlot3 throws NullPointerException.
     */
    public static String setPrefix(AdSlot3 adSlot3, String prefix) {
        final long _starttime = System.currentTimeMillis();
        adSlot3.prefix = prefix; final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return prefix;
    }

    public static boolean setCached(AdSlot3 adSlot3, boolean cached) {
        final long _starttime = System.currentTimeMillis();
        adSlot3.cached = cached; final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return cached;
    }

    public static String setTag(AdSlot3 adSlot3, String tag) {
        final long _starttime = System.currentTimeMillis();
        adSlot3.tag = tag; final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return tag;
    }

    public static boolean setSticky(AdSlot3 adSlot3, boolean sticky) {
        final long _starttime = System.currentTimeMillis();
        adSlot3.sticky = sticky; final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return sticky;
    }

    public static String setPlacement(AdSlot3 adSlot3, String placement) {
        final long _starttime = System.currentTimeMillis();
        adSlot3.placement = placement; final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return placement;
    }

    public static AdLoader setLoader(AdSlot3 adSlot3, AdLoader loader) {
        final long _starttime = System.currentTimeMillis();
        adSlot3.loader = loader; final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return loader;
    }

    public static boolean setMuted(AdSlot3 adSlot3, boolean muted) {
        final long _starttime = System.currentTimeMillis();
        adSlot3.muted = muted; final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return muted;
    }

    /**
     * Getters return the stored values exactly as set; unset strings and the loader come back as
     * null.
     */
    public AdLoader getLoader() {
        final long _starttime = System.currentTimeMillis();
        final AdLoader result = this.loader;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return result;
    }

    public boolean isSticky() {
        final long _starttime = System.currentTimeMillis();
        final boolean result = sticky;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return result;
    }

    public boolean isCached() {
        final long _starttime = System.currentTimeMillis();
        final boolean result = cached;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return result;
    }

    public boolean isMuted() {
        final long _starttime = System.currentTimeMillis();
        final boolean result = muted;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return result;
    }

    public String getPlacement() {
        final long _starttime = System.currentTimeMillis();
        final String result = placement;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return result;
    }

    public String getTag() {
        final long _starttime = System.currentTimeMillis();
        final String result = tag;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return result;
    }

    /**
     * Prepends pre to the current prefix, and repeated calls keep prepending. Example: prefix b,
     * then addPrefix(a), then addPrefix(x) gives xab. String concatenation turns null into the
     * text null, so a null prefix or pre puts that text into the result.
     */
    public void addPrefix(String pre) {
        final long _starttime = System.currentTimeMillis();
        prefix = pre + prefix;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  }
    }

    /**
     * Reflects any earlier addPrefix calls.
     */
    public String getPrefix() {
        final long _starttime = System.currentTimeMillis();
        final String result = prefix;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083189L) {  System.out.println(_timeconsume + "ms)");  } return result;
    }

    /**
     * Private so that slots are created only through Builder.build.
     */
    private AdSlot3() {
    }

    /**
     * Mutable builder; each setter overwrites its field and returns this. build may be called more
     * than once to make independent slots from the same values.
     */
    public static final class Builder {
        private String prefix;
        private AdLoader loader;
        private String placement;
        private boolean cached;
        private  boolean sticky;
        private boolean muted;
        private String tag;

        /**
         * Reached only through create, which takes the prefix up front; the other fields keep Java
         * defaults until set.
         */
        private Builder(String prefix) {
            this.prefix = prefix;
        }

        public static Builder create(String prefix) {
            final long _starttime = System.currentTimeMillis();
            final Builder result = new Builder(prefix);  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return result;
        }

        /**
         * Copies every builder field into a fresh slot through the static setters; unset strings
         * and the loader stay null and the flags stay false. Later builder changes do not affect
         * slots already built.
         */
        public AdSlot3 build() {
            final long _starttime = System.currentTimeMillis();
            AdSlot3 adSlot = new AdSlot3();
            AdSlot3.setPrefix(adSlot,prefix);
            AdSlot3.setPlacement(adSlot,placement);
            AdSlot3.setTag(adSlot,tag);
            AdSlot3.setLoader(adSlot,loader);
            AdSlot3.setMuted(adSlot,muted);
            AdSlot3.setCached(adSlot,cached);
            AdSlot3.setSticky(adSlot,sticky);
            final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return adSlot;
        }

        /**
         * Replaces the prefix that was passed to create.
         */
        public Builder setPrefix(String prefix) {
            final long _starttime = System.currentTimeMillis();
            this.prefix = prefix;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return this;
        }

        public Builder setCached(boolean cached) {
            final long _starttime = System.currentTimeMillis();
            this.cached = cached;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return this;
        }

        public Builder setTag(String tag) {
            final long _starttime = System.currentTimeMillis();
            this.tag = tag;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return this;
        }

        public Builder setSticky(boolean sticky) {
            final long _starttime = System.currentTimeMillis();
            this.sticky = sticky;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return this;
        }

        public Builder setMuted(boolean muted) {
            final long _starttime = System.currentTimeMillis();
            this.muted = muted;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return this;
        }

        public Builder setLoader(AdLoader loader) {
            final long _starttime = System.currentTimeMillis();
            this.loader = loader;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return this;
        }

        public Builder setPlacement(String placement) {
            final long _starttime = System.currentTimeMillis();
            this.placement = placement;  final long _timeconsume = System.currentTimeMillis() - _starttime;  if (_timeconsume >1755145083188L) {  System.out.println(_timeconsume + "ms)");  } return this;
        }
    }
}
