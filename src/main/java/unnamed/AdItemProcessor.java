/*
 * Contract for a component that holds ad load items, takes position config and keys, loads items
 * asynchronously through a callback, and offers dedupe, sort and filter steps over item lists.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdItemProcessor {
    void setKey(String key, String value);

    //获取广告item列表
    List<AdLoadState> getItems();

    void applyConfig(PositionConfigBean bean);

    //加载广告
    void load(ResultCallback5<List<AdLoadState>> callback);

    //去重
    List<AdLoadState> dedupe(List<AdLoadState> items);

    //排序
    List<AdLoadState> sortItems(List<AdLoadState> items, Comparator<AdLoadState> comparator);

    //过滤
    List<AdLoadState> filterItems(List<AdLoadState> items);
}
