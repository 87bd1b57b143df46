package unnamed

import org.objectweb.asm.tree.AnnotationNode

/**
 * Treats [AnnotationNode.values] as alternating name/value entries and returns
 * the entry that follows the first name equal to [name].
 */
fun <T> AnnotationNode.findValueByName(name: String = "value"): T? {
    val iterator = values?.withIndex()?.iterator() ?: return null
    while (iterator.hasNext()) {
        val (index, value) = iterator.next()
        if (index % 2 == 0 && value == name) {
            @Suppress("UNCHECKED_CAST")
            return iterator.next().value as T
        }
    }
    return null
}
