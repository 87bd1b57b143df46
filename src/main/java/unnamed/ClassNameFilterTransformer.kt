/*
 * Implements the Booster ClassTransformer and adds isTargetClass, which matches a class node only
 * when its className equals the string that StringCipher.encrypt returns.
 */
package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer
import com.didiglobal.booster.transform.asm.className
import org.objectweb.asm.tree.ClassNode

open class ClassNameFilterTransformer : ClassTransformer {

    fun isTargetClass(context: ProjectContext, klass: ClassNode): Boolean {
        return klass.className == StringCipher.encrypt("")
    }
}
