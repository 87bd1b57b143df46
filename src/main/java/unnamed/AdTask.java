package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/** Keeps a loaded ad in the store its kind belongs to, and reports where it went. */
public interface AdTask {

    void load(AdPositionConfig report, AdLoader loader);
}
