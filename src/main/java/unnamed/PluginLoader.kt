/*
 * Declares a closeable loader with optional parent, ClassLoader and Klass lookup by name.
 */
package unnamed

import com.didiglobal.booster.transform.Klass
import java.io.Closeable

interface PluginLoader : Closeable {
    
    val parent: PluginLoader?
    
    
    val classLoader: ClassLoader
    
 
    operator fun get(type: String): Klass
}
