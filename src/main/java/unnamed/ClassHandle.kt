package unnamed

/** A class loaded from a class pool. */
interface ClassHandle {
    fun getQualifiedName(): String

    fun isSubtypeOf(type: String): Boolean

    fun isAssignableFrom(klass: ClassHandle): Boolean
}
