/*
 * Registers, via AutoService, a LocalPackage service that reports revision 3.3.0 and takes its
 * details from V33.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.android.gradle.v3_3.V33
import com.google.auto.service.AutoService

@AutoService(LocalPackage::class)
class BoosterV33Provider : LocalPackage {

    override val revision = Revision(3, 3, 0)

    override val details: Transformer2
        get() = V33.`〇Ooobbzy`

}
