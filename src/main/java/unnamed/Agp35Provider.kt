/*
 * Uses AutoService to register a provider for the Android Gradle Plugin at revision 3.5.0. The
 * provider returns the V35 interface object for that revision.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_5.V35
import com.google.auto.service.AutoService

@AutoService(value = [AgpInterfaceProvider::class])
class Agp35Provider : AgpInterfaceProvider {

    private val agpRevision = Revision(3, 5, 0)

    override fun getRevision(): Revision {
        return agpRevision
    }

    override fun getAgpInterface(): AgpInterface {
        return V35
    }
}
