/*
 * Immutable description of one event subscriber method: its name, the event class it takes, the
 * EventBus thread mode, its priority and its sticky flag. The shorter constructors fill in
 * POSTING, priority 0 and non-sticky.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberInfo {
    public final Class<?> eventType;
    public final String methodName;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    /**
     * The arguments put methodName before eventType, which is the reverse of the field order.
     */
    public SubscriberInfo(String methodName, Class<?> eventType, ThreadMode threadMode,
                          int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public SubscriberInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }

}
