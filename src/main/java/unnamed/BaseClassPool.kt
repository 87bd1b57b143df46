package unnamed

import java.io.File
import java.net.URLClassLoader

/** Loads classes, without initialising them, from the given class path; each class once. */
abstract class BaseClassPool(classpath: Collection<File>) {
    private val classLoader = URLClassLoader(classpath.map { it.toURI().toURL() }.toTypedArray(), null)
    private val classes = mutableMapOf<String, ClassHandle>()

    fun findClass(name: String): ClassHandle = synchronized(classes) {
        classes.getOrPut(name) { ClassTypeRef(this, Class.forName(name, false, classLoader)) }
    }
}
