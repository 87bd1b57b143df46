/*
 * Uses AutoService to register a provider for the Android Gradle Plugin at revision 4.1.0. The
 * provider returns the V41 interface object for that revision.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v4_1.V41
import com.google.auto.service.AutoService

@AutoService(value = [AgpInterfaceProvider::class])
class Agp41Provider : AgpInterfaceProvider {

    private val agpRevision = Revision(4, 1, 0)

    override fun getRevision(): Revision {
        return agpRevision
    }

    override fun getAgpInterface(): AgpInterface {
        return V41
    }
}
