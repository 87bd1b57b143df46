package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** A loader chain's best loader, the one to fall back on after it, and the loader it unlocks from. */
public class AdLoaderPair {
    public AdLoader best;
    public AdLoader fallback;
    public AdLoader unlockLoader;
}
