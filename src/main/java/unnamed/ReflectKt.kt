/*
 * Reflection helpers that call methods and read fields by name, including private ones. A Class
 * receiver is treated as a static target, and any other receiver as an instance of its runtime
 * class. Lookup walks up the superclass chain and yields null when no match is found.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The cast to T is unchecked, so a wrong T only fails where the caller uses the result. Only
 * NoSuchMethodException is turned into null; access or invocation errors still propagate.
 */
fun <T> Any.invokeMethod(
    name: String,
    types: Array<Class<*>> = emptyArray(),
    args: Array<Any?> = emptyArray()
): T? = try {
    if (this is Class<*>) {
        findMethod(this, name, *types)?.let {
            it.isAccessible = true
            it.invoke(null, *args) as T
        }
    } else {
        findMethod(this::class.java, name, *types)?.let {
            it.isAccessible = true
            it.invoke(this, *args) as T
        }
    }
} catch (e: NoSuchMethodException) {
    null
}
/**
 * getDeclaredMethod only sees this class's own members, so the recursion climbs superclasses until
 * superclass is null and then returns null.
 */
private fun findMethod(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
    return try {
        clazz.getDeclaredMethod(name, *args)
    } catch (e: NoSuchMethodException) {
        clazz.superclass?.let { findMethod(it, name, *args) }
    }
}
/**
 * Each pair supplies a parameter type and its argument in matching order, so types[i] lines up
 * with args[i].
 */
fun <T> Any.invokeMethodPairs(name: String, vararg args: Pair<Class<*>, Any?>): T? {
    return this.invokeMethod<T>(name, args.map { it.first }.toTypedArray(), args.map { it.second }.toTypedArray())
}
/**
 * When the receiver is a Class, the field is read statically from that class rather than from
 * java.lang.Class itself.
 */
fun Any.getField(name: String): Any? {
    return try {
        if (this is Class<*>) {
            findField(this, name)?.let {
                it.isAccessible = true
                it.get(null)
            }
        } else {
            findField(this::class.java, name)?.let {
                it.isAccessible = true
                it.get(this)
            }
        }
    } catch (e: NoSuchFieldException) {
        null
    }
}
private fun findField(clazz: Class<*>, name: String): Field? {
    return try {
        clazz.getDeclaredField(name)
    } catch (e: NoSuchFieldException) {
        clazz.superclass?.let { findField(it, name) }
    }
}
