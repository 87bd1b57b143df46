package unnamed

/** A class known by its qualified name. */
interface ClassSymbol {
    val qualifiedName: String

    fun isSameAs(klass: ClassSymbol): Boolean

    fun isSubtypeOf(type: String): Boolean
}
