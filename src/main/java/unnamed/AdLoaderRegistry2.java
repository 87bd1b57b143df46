package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告加载器注册表接口。
 */
//region 接口
public interface AdLoaderRegistry2 {

    /**
     * 根据 weightKey 获取对应的 LoaderEntry 集合。
     *
     * @param weightKey 权重键。
     * @return LoaderEntry 集合。
     */
    Set<LoaderEntry> getLoaders(String weightKey);

    /**
     * 根据 weightKey 查找 LoaderEntry 集合。
     *
     * @param weightKey     当前权重键值。
     * @param fallbackToAll 是否允许回退所有渠道加载器。
     * @return LoaderEntry 集合。
     */
    Set<LoaderEntry> findLoaders(String weightKey, boolean fallbackToAll);

//endregion

//region 注册方法
    /**
     * 注册一个加载器。
     *
     * @param weightKey 权重键。
     * @param loader    要注册的具体加载器实例。
     */
    void registerLoader(String weightKey, AdLoader loader);

    /**
     * 解析 weightKey。
     *
     * @param encodedKey 原始 weightKey。
     * @return 解析后的 weightKey。
     */
    String resolveKey(String encodedKey);

    /**
     * 根据类名与广告渠道类型创建对应的广告加载器实例。
     *
     * @param weightKey 权重键。
     * @param className 类名字符串。
     * @param channel   渠道 ID。
     * @return 创建的加载器实例。
     */
    AdLoader createLoader(String weightKey, String className, int channel);
//endregion

//region 辅助调度
    /**
     * 获取排序后的加载器候选集合。
     *
     * @return 排序后的 LoaderEntry 集合。
     */
    Collection<? extends SortedSet<LoaderEntry>> getSortedLoaderSets();

    /**
     * 按权重键与另一个 registry 合并。
     *
     * @param weightKey 权重键。
     * @param exterior  外部传入的 registry。
     */
    void mergeFrom(String weightKey, AdLoaderRegistry2 exterior);
}
