/*
 * Wraps a loaded Class as a ClassHandle, so subtype checks run through Class.isAssignableFrom.
 */
package unnamed

class ClassTypeRef(val pool: BaseClassPool, val clazz: Class<*>) : ClassHandle {
    private val className: String = clazz.name
    override fun getQualifiedName(): String = className

    override fun isSubtypeOf(type: String): Boolean {
        return isAssignableFrom(pool.findClass(type.toDotName()))
    }

    override fun isAssignableFrom(klass: ClassHandle): Boolean {
        if (klass !is ClassTypeRef) {
            return false
        }
        return clazz.isAssignableFrom(klass.clazz)
    }
}
