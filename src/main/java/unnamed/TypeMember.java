/*
 * An EventBus SubscriberMethod that also exposes the Method it was built with as a public final
 * field.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.ThreadMode;

public class TypeMember extends SubscriberMethod {
    public final Method method;

    public TypeMember(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        super(method, eventType, threadMode, priority, sticky);
        this.method = method;
    }
}
