/*
 * Identifies a class by its name string alone: sameness compares qualified names, and every
 * subtype check answers false.
 */
package unnamed

/** 简单的类引用实现（按类名匹配） */
class ClassRef(private val name: String) : ClassSymbol {
    override val qualifiedName: String
        get() = name

    override fun isSameAs(klass: ClassSymbol): Boolean = klass.qualifiedName == qualifiedName
    override fun isSubtypeOf(type: String): Boolean = false
}
