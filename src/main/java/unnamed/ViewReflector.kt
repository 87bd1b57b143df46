package unnamed

import android.view.View
import java.lang.reflect.Field
import unnamed.StringCipher.decrypt

/**
 * Some views have methods/fields that are not accessible to programmers
 * but we might as well use reflection when we really need them.
 */
object ViewReflector {
    /**
     * Once the view has been posted, sets a hidden boolean field of one of
     * the view's nested classes to false.
     */
    fun disableWhenPosted(view: View) {
        view.post {
            reflectivelyDisable(view)
        }
    }

    private fun reflectivelyDisable(view: View) {
        try {
            val cacheField = View::class.java.getDeclaredField(decrypt(""))
            cacheField.isAccessible = true
            val cache = cacheField.get(view)

            // The last nested class whose name matches wins
            var nestedClass: Class<*>? = null
            for (clz in View::class.java.declaredClasses) {
                if (clz.name.contains(decrypt(""))) {
                    nestedClass = clz
                }
            }

            if (nestedClass != null) {
                val flagField: Field = nestedClass.getDeclaredField(decrypt(""))
                flagField.isAccessible = true

                flagField[cache] = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
