/*
 * Maps Throwable classes to integer message resource ids. register fills the table, and
 * findMessageId resolves one throwable by exact class first and then by the closest registered
 * superclass. findMessageIdInCauses repeats that lookup down the getCause chain until one matches.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ExceptionMessageMapper {

    /**
     * Keyed by class, so registering the same class again replaces its id.
     */
    public final Map<Class<? extends Throwable>, Integer> mappings = new HashMap<>();

    public ExceptionMessageMapper register(Class<? extends Throwable> exceptionClass, int messageResId) {
        mappings.put(exceptionClass, messageResId);
        return this; // 支持链式调用
    }

    /**
     * cause must be non-null, because its class is read before any lookup.
     */
    public Integer findMessageId(Throwable cause) {
        // 1. 首先尝试精确类匹配
        Class<? extends Throwable> causeClass = cause.getClass();
        Integer messageId = mappings.get(causeClass);
        if (messageId != null) {
            return messageId;
        }

        // 2. 如果精确匹配失败, 再查找最具体的父类
        Class<? extends Throwable> bestMatchClass = null;

        for (Map.Entry<Class<? extends Throwable>, Integer> entry : mappings.entrySet()) {
            Class<? extends Throwable> mappedClass = entry.getKey();

            // 检查 mappedClass 是否是 causeClass 的父类或接口
            if (mappedClass.isAssignableFrom(causeClass)) {
                // Example: with IOException→1 and Exception→2, a FileNotFoundException has no
                // exact entry and both keys match. IOException wins because Exception is
                // assignable from it, giving 1 whatever order the HashMap iterates in.
                if (bestMatchClass == null || bestMatchClass.isAssignableFrom(mappedClass)) {
                    // 意思是: 当前mappedClass比bestMatchClass更具体 (更接近子类)
                    bestMatchClass = mappedClass;
                    messageId = entry.getValue();
                }
            }
        }
        return messageId; // 返回最"具体"的父类匹配 (或null)
    }

    public Integer findMessageIdInCauses(Throwable cause) {
        Throwable currentCause = cause;
        // Bounds the walk to 20 throwables. The check against cause only stops a chain that loops
        // back to the first throwable.
        int loopLimit = 20; // 防止无限循环
        do {
            Integer messageId = findMessageId(currentCause);
            if (messageId != null) {
                return messageId;
            }
            currentCause = currentCause.getCause();
        } while (--loopLimit > 0 && currentCause != cause && currentCause != null);

        Log.d("EventBus", "No specific message resource ID found for " + cause);
        return null;
    }
}
