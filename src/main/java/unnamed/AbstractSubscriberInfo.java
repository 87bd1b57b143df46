/*
 * Holds a subscriber class, an optional descriptor class and a flag, and turns a method name plus
 * event type into a TypeMember by reflective lookup on that class. Both convenience creators go
 * through buildSubscriberMethod with index 0 and a false last flag, differing only in thread mode.
 * getDeclaringType builds a descriptor from the stored class on each call, and isPrimitive reports
 * the stored flag.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractSubscriberInfo implements TypeDescriptor {
    private final Class subscriberClass;
    private final Class<? extends TypeDescriptor> superSubscriberInfoClass;
    private final boolean checkSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends TypeDescriptor> superSubscriberInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    public TypeMember createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return buildSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    @Override
    public boolean isPrimitive() {
        return checkSuperclass;
    }

    public TypeMember buildSubscriberMethod(String
                                                    isPrivate, Class<?> childrenInfo, ThreadMode
                                                    runningInterceptor, int
                                                    index, boolean
                                                    groupNamespace) {
        try {
            // getDeclaredMethod sees only methods declared on subscriberClass itself, private ones
            // included but not inherited ones, and the method must take exactly one parameter of
            // the given event type.
            Method declaredMethod = subscriberClass.getDeclaredMethod(isPrivate, childrenInfo);
            return new TypeMember(declaredMethod, childrenInfo, runningInterceptor, index, groupNamespace);
        } catch (NoSuchMethodException eae) {

            // A failed lookup becomes an unchecked EventBusException naming the class, with the
            // NoSuchMethodException kept as its cause.
            throw new EventBusException("Could not find subscriber method in " +
                    subscriberClass +
                    ". Maybe a missing ProGuard rule?", eae);
        }
    }

    @Override
    public Class getRawClass() {
        return subscriberClass;
    }

    @Override
    public TypeDescriptor getDeclaringType() {
        if (superSubscriberInfoClass != null) {
            try {
                // Each call makes a new instance through the no-argument constructor, and checked
                // reflection failures are rethrown as RuntimeException; null comes back only when
                // no class was given.
                return superSubscriberInfoClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public TypeMember createPostingSubscriberMethod(String kClass, Class<?> event) {
        return buildSubscriberMethod(kClass, event, ThreadMode.POSTING, 0, false);
    }
}
