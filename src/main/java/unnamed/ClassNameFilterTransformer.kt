package unnamed

import com.didiglobal.booster.transform.asm.ClassTransformer

open class ClassNameFilterTransformer : ClassTransformer {

    fun isTargetClass(context: ProjectContext, klass: ClassModel): Boolean {
        return className(klass) == StringCipher.encrypt("")
    }
}
