/*
 * Initializes three app-wide components from the application context. It is kept as a deprecated
 * entry point that directs callers to a global application extension property instead.
 */
package unnamed

import android.content.Context
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * 旧的APP初始化代码入口
 */
@Deprecated(
    message = "该类已弃用，请使用全局扩展属性 application 代替",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("com.torrerix.component.providers.application")
)
object LegacyAppInitializer{

    /**
     * 初始化 APP 参数
     */
    @Deprecated(
        message = "该类已弃用，请使用全局扩展属性 application 代替",
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith("com.torrerix.component.providers.application")
    )
    fun init(context: Context){
        // Each of the three calls receives applicationContext rather than the given context, so
        // the components get the process-wide context even when an Activity is passed in.
        FileReadUtils.init(context.applicationContext)
        AppInitializer.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
    }
}
