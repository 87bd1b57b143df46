/*
 * Declares a single-method callback that receives one DebugModelItem subtype value.
 */
package unnamed;

import com.yao.guang.debugtools.model.subitem.DebugModelItem;

public interface ItemCallback<T extends DebugModelItem> {
    void accept(final T value);
}
