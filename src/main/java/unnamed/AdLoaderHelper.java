/*
 * Static helpers that attach a partner loader to an AdLoader. The attachment happens only when the
 * first loader reports ready; otherwise the helpers just log and leave the loader unchanged.
 * chainLoaders uses setLinkedLoader and falls back to linking the loader to itself.
 * chainThreeLoaders uses setRelatedLoader and lets a non-null third loader override the second. No
 * state is kept between calls.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHelper {
    /**
     * Shared log tag that both methods pass to every AppLogger call.
     */
    private static final String TAG_CHAIN = StringDecoder.decode("");
    private static final String TAG_DETAIL = StringDecoder.decode("");


    /**
     * 为第一个广告加载器设置关联的加载器
     *
     * @param firstLoader 第一个广告加载器
     * @param secondLoader 第二个广告加载器，为null时使用第一个广告加载器
     */
    public static void chainLoaders(AdLoader firstLoader, AdLoader secondLoader) {
        long start = System.currentTimeMillis();

        String logTag = TAG_CHAIN;

        AppLogger.infoWithDepth(logTag, StringDecoder.decode(""), 2);

        // A null first loader ends the call before anything is linked, so only the entry log line
        // has been written.
        if (null == firstLoader) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083161L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // With no second loader the first is linked to itself, so setLinkedLoader never receives
        // null from this method.
        if (null == secondLoader) {
            secondLoader = firstLoader;
        }
        // Linking happens only when the first loader reports ready. A loader that is not ready is
        // left unchanged, and only a log line with depth 2 is written.
        if (firstLoader.isReady()) {
            firstLoader.setLinkedLoader(secondLoader);
            AppLogger.info(logTag,
                    StringDecoder.decode(""));
        } else {
            AppLogger.infoWithDepth(logTag, StringDecoder.decode(""), 2);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083161L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 为第一个广告加载器设置关联的加载器
     *
     * @param firstLoader 第一个广告加载器
     * @param secondLoader 第二个广告加载器
     * @param thirdLoader 第三个广告加载器，不为null时代替第二个广告加载器
     */
    public static void chainThreeLoaders(AdLoader firstLoader, AdLoader secondLoader, AdLoader thirdLoader) {
        long start = System.currentTimeMillis();
        String logTag = TAG_CHAIN;
        AppLogger.infoWithDepth(logTag,
                StringDecoder.decode(""), 2);
        if (null == firstLoader) {
            AppLogger.info(logTag,
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1755145083161L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // A non-null third loader takes the second's place. If both are null, setRelatedLoader is
        // called with null.
        if (null != thirdLoader) {
            secondLoader = thirdLoader;
        }
        if (firstLoader.isReady()) {
            // Unlike chainLoaders, this sets the related loader rather than the linked one. Its
            // log line adds the loader's source type, position id and loader index.
            firstLoader.setRelatedLoader(secondLoader);
            AppLogger.info(logTag,
                    StringDecoder.decode("") +
                            firstLoader.getSource().getSourceType()
                            +
                            StringDecoder.decode("") +
                            firstLoader.getPositionId()
                            +
                            StringDecoder.decode("") +
                            firstLoader.getLoaderIndex()
                            +
                            StringDecoder.decode(""));
        } else {
            AppLogger.infoWithDepth(logTag,
                    StringDecoder.decode("") +
                            firstLoader.getSource().getSourceType()
                            +
                            StringDecoder.decode("") +
                            firstLoader.getPositionId()
                            +
                            StringDecoder.decode("") +
                            firstLoader.getLoaderIndex()
                            +
                            StringDecoder.decode(""), 2);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083161L) {
            System.out.println(elapsed + "");
        }
    }
}
