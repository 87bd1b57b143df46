/*
 * Builds one of four ad loading tasks from the type flags on an AdLoader, and on load registers a
 * loader in a store obtained from AdLoaderCache2 under a key taken from the AdLoadController4.
 * createTask picks the task type; the caller then calls load on the returned task with an
 * AdPositionConfig and a loader. Each load logs the loader's source type, position id and key
 * under the request page, writes the store's resolved address into the AdPositionConfig, reports
 * the load, stores the loader and writes the address again. The four task types differ only in
 * where the key comes from and which store receives the loader.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 创建 AdTask 的工厂类。
 */
public class AdTaskFactory {

    /**
     * 创建一个新的广告加载任务。
     *
     * @param adConfig 广告加载调用。
     * @param builder  广告 loader。
     * @return 构建好的 AdTask。
     */
    public static AdTask createTask(@NonNull AdLoader builder, AdLoadController4 adConfig, String requestPage) {
        long sTime = System.currentTimeMillis();
        AdTask task;
        // The flags are tested in a fixed order, so a loader that reports more than one type gets
        // the first match: one that is both video and native becomes a VideoAdTask. A loader with
        // none of the three flags falls through to BannerAdTask.
        if (builder.isVideoAd()) {
            task = new VideoAdTask(adConfig, requestPage);
        } else if (builder.isInterstitialAd()) {
            task = new InterstitialAdTask(adConfig, requestPage);
        } else if (builder.isNativeAd()) {
            task = new NativeAdTask(adConfig, requestPage);
        } else {
            task = new BannerAdTask(adConfig, requestPage);
        }

        long ctime = System.currentTimeMillis() - sTime;
        if (ctime > 1755145083226L) {
            System.out.println(ctime + "");

        }
        return task;
    }

    /**
     * 横幅广告任务。
     */
    public final static class BannerAdTask implements AdTask {
        /**
         * Supplies the cache key; banner tasks key by getAdId, while the other three task types
         * key by getAdPositionTypeText.
         */
        private final AdLoadController4 adConfig;
        /**
         * Passed as the first argument of the AppLogger.info call in load.
         */
        private final String requestPage;

        public BannerAdTask(AdLoadController4 adConfig, String requestPage) {
            this.adConfig = adConfig;
            this.requestPage = requestPage;
        }


        @Override
        public void load(AdPositionConfig noCacheUtilRequest, AdLoader builder) {
            long sTime = System.currentTimeMillis();

            String key = adConfig.getAdId();
            AppLogger.info(requestPage, StringCipher.encrypt("") + builder.getSourceType() + StringCipher.encrypt("") + builder.getPositionId() + StringCipher.encrypt("") + key);
            // Banner loaders go to the primary service store; each task type writes to a different
            // store accessor on AdLoaderCache2.
            AdLoaderStore task2Cache = AdLoaderCache2.getPrimaryService();
            // Set before the report, so the stat report sees the address the store resolves before
            // this loader is stored.
            noCacheUtilRequest.setAddress(task2Cache.resolveKey(key));

            // The same constant 3 is passed by all four task types.
            AdStatReporter.reportAdLoad(noCacheUtilRequest, key, 3, builder.getPositionId());
            task2Cache.storeLoader(key, builder);

            // Resolved again after storing, so the request ends up with the address the store
            // gives once this loader is in it.
            noCacheUtilRequest.setAddress(task2Cache.resolveKey(key));


            long ctime = System.currentTimeMillis() - sTime;
            if (ctime > 1755145083226L) {
                System.out.println(ctime + "");

            }
        }
    }

    /**
     * 视频广告任务。
     */
    public final static class VideoAdTask implements AdTask {
        private final String requestPage;
        private final AdLoadController4 adConfig;


        public VideoAdTask(AdLoadController4 adConfig, String requestPage) {
            this.requestPage = requestPage;
            this.adConfig = adConfig;
        }

        @Override
        public void load(AdPositionConfig noCacheUtilRequest, AdLoader builder) {
            long sTime = System.currentTimeMillis();

            // Keyed by the position type text rather than by the ad id used for banners.
            String key = adConfig.getAdPositionTypeText();
            AppLogger.info(requestPage, StringCipher.encrypt("") + builder.getSourceType() + StringCipher.encrypt("") + builder.getPositionId() + StringCipher.encrypt("") + key);
            // Video loaders go to the tracker store through putLoader2; the address is set before
            // the report and again after storing, as in the banner task.
            AdStoreD task2CacheD = AdLoaderCache2.getTracker();

            noCacheUtilRequest.setAddress(task2CacheD.resolveKey(key));


            AdStatReporter.reportAdLoad(noCacheUtilRequest, key, 3, builder.getPositionId());
            task2CacheD.putLoader2(key, builder);
            noCacheUtilRequest.setAddress(task2CacheD.resolveKey(key));


            long ctime = System.currentTimeMillis() - sTime;
            if (ctime > 1755145083225L) {
                System.out.println(ctime + "");

            }
        }
    }

    /**
     * 插屏广告任务
     */
    public final static class InterstitialAdTask implements AdTask {
        private final AdLoadController4 adConfig;
        private final String requestPage;

        public InterstitialAdTask(AdLoadController4 adConfig, String requestPage) {

            this.adConfig = adConfig;

            this.requestPage = requestPage;
        }

        @Override
        public void load(AdPositionConfig noCacheUtilRequest, AdLoader builder) {
            long sTime = System.currentTimeMillis();

            String key = adConfig.getAdPositionTypeText();
            AppLogger.info(requestPage, StringCipher.encrypt("") + builder.getSourceType() + StringCipher.encrypt("") + builder.getPositionId() + StringCipher.encrypt("") + key);
            // Interstitial loaders go to the secondary service store through addLoader; the other
            // steps match the video task.
            AdStoreB task2CacheB = AdLoaderCache2.getSecondaryService();

            noCacheUtilRequest.setAddress(task2CacheB.resolveKey(key));

            AdStatReporter.reportAdLoad(noCacheUtilRequest, key, 3, builder.getPositionId());
            task2CacheB.addLoader(key, builder);
            noCacheUtilRequest.setAddress(task2CacheB.resolveKey(key));


            long ctime = System.currentTimeMillis() - sTime;
            if (ctime > 1755145083226L) {
                System.out.println(ctime + "");

            }
        }
    }

    /**
     * 原生广告任务。
     */
    public final static class NativeAdTask implements AdTask {
        private final String requestPage;
        private final AdLoadController4 adConfig;

        public NativeAdTask(AdLoadController4 adConfig, String requestPage) {
            this.requestPage = requestPage;
            this.adConfig = adConfig;
        }

        @Override
        public void load(AdPositionConfig req, AdLoader builder) {
            long sTime = System.currentTimeMillis();


            String position = adConfig.getAdPositionTypeText();
            AppLogger.info(requestPage, StringCipher.encrypt("") + builder.getSourceType() + StringCipher.encrypt("") + builder.getPositionId() + StringCipher.encrypt("") + position);
            // Native loaders go to the default source registry through replaceLoader, keyed by the
            // position type text.
            AdLoaderRegistry task2CacheO = AdLoaderCache2.getDefaultSource();
            req.setAddress(task2CacheO.resolveKey(position));

            AdStatReporter.reportAdLoad(req, position, 3, builder.getPositionId());
            task2CacheO.replaceLoader(position, builder);
            req.setAddress(task2CacheO.resolveKey(position));


            long ctime = System.currentTimeMillis() - sTime;
            if (ctime > 1755145083225L) {
                System.out.println(ctime + "");

            }
        }
    }

}
