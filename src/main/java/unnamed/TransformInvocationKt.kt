package unnamed

import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.api.BaseVariant
import com.didiglobal.booster.gradle.AGPInterfaceKt
import org.gradle.api.Project
import java.io.File

/**
 * 获取应用ID
 */
val TransformInvocation.applicationId: String
    get() = this.variant.applicationId

/**
 * 获取运行时类路径（classpath）
 */
val TransformInvocation.runtimeClasspath: Collection<File>
    get() = this.compileClasspath + this.bootClasspath

/**
 * 获取应用编译时的类路径（classpath）
 * 类路径是编译期间查找类文件的地方
 */
val TransformInvocation.compileClasspath: Collection<File>
    get() = listOf(inputs, referencedInputs).flatten().map { it.jarInputs + it.directoryInputs }.flatten().map { it.file }

/**
 * 获取编译应用的目标Android变体
 */
val TransformInvocation.variant: BaseVariant
    get() = AGPInterfaceKt.`〇O8bbzy`().oOO0808bbzy(this)

/**
 * 获取Android构建过程中编译代码所使用的Boot类路径（boot classpath）
 */
val TransformInvocation.bootClasspath: Collection<File>
    get() = AGPInterfaceKt.`〇O8bbzy`().`〇O〇bbzy`(this)

/**
 * 获取变体原始的应用ID
 */
val TransformInvocation.originalApplicationId: String
    get() = variant.resolveOriginalApplicationId()

/**
 * 获取 Project
 */
val TransformInvocation.project: Project
    get() = AGPInterfaceKt.`〇O8bbzy`().`O〇o8ooOo〇bbzy`(this)

/**
 * 检查在项目中是否启用了数据绑定功能
 */
val TransformInvocation.isDataBindingEnabled: Boolean
    get() = AGPInterfaceKt.`〇O8bbzy`().`〇00oOOobbzy`(this)
