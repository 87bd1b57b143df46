package unnamed

import java.io.Closeable

interface PluginLoader : Closeable {
    
    val parent: PluginLoader?
    
    
    val classLoader: ClassLoader
    
 
    operator fun get(type: String): ClassHandle
}
