package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载源标记工具类
 * <p>
 * 为特定类型的广告加载器设置来源标记和追踪ID。
 */
public class LoaderSourceMarker {
    // 来源标识，取第一个匹配加载器的ID
    private String sourceTag = null;

    // 跟踪ID，用于关联同一批次的广告请求
    private String traceId;

    /**
     * 构造函数
     * <p>
     * 初始化追踪ID
     *
     * @param context 未使用
     */
    public LoaderSourceMarker(String context) {
        this.sourceTag = null;
        this.traceId = AppSdkManager.getSessionId();
    }

    /**
     * 标记广告加载器链表
     * <p>
     * 遍历加载器链表，找到匹配类型的加载器，
     * 并标记其来源和追踪ID
     *
     * @param loaderChain 广告加载器链表
     * @param type        广告类型
     */
    public void tagLoaders(LoaderChain loaderChain, String type) {
        // 检查加载器链表是否存在
        AdLoader currentLoader = loaderChain != null ? loaderChain.headLoader : null;
        // 遍历链表中的所有加载器
        while (currentLoader != null) {
            //获取加载器类型
            String loaderType = currentLoader.getSourceConfig() != null ? currentLoader.getSourceConfig().getSourceType() : null;
            // 判断是否为需要标记的加载器类型
            if (StringCipher.encrypt("BD0t").equals(loaderType)) {
                // 设置来源和追踪ID
                currentLoader.sourceTag = sourceTag;
                currentLoader.traceId = traceId;
            }
            // 移动到下一个加载器
            currentLoader = currentLoader.getNextLoader();
        }
    }

    /**
     * 标记单个广告加载器
     * <p>
     * 判断传入的加载器是否为需要标记的类型，
     * 如果是则标记其来源和追踪ID
     *
     * @param adLoader 广告加载器
     */
    public void tagLoader(AdLoader adLoader) {
        // 检查加载器是否存在
        if (adLoader == null) {
            return;
        }
        // 检查加载器类型
        if (StringCipher.encrypt("BD0t").equals(adLoader.getSourceConfig().getSourceType())) {
            // 如果sourceTag为null，则使用加载器的ID作为来源
            if (sourceTag == null) {
                sourceTag = adLoader.getPositionId();
            }
            // 设置来源和追踪ID
            adLoader.sourceTag = sourceTag;
            adLoader.traceId = traceId;
        }
    }
}
