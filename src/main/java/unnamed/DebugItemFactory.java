/*
 * A template for debug items: a subclass supplies buildItem, and createItem calls it, then
 * attaches the same setting to the returned item before handing it back.
 */
package unnamed;

import com.yao.guang.debugtools.model.IDebugModelItemSetting;
import com.yao.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {

    public abstract DebugModelItem<T> buildItem(T setting);

    public DebugModelItem createItem(T setting) {
        long startTime = System.currentTimeMillis();
        final DebugModelItem<T> item = buildItem(setting);
        // buildItem must not return null, because the setting is set on its result straight away.
        item.setIDebugModelItemSetting(setting);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1755145081826L) {
            System.out.println(costTime + "ms)");
        }
        return item;
    }
}
