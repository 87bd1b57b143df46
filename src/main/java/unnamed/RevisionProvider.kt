/*
 * Pairs a Revision with an AGPInterface for code that needs both.
 */
package unnamed

import com.android.repository.Revision
import com.didiglobal.booster.gradle.AGPInterface

interface RevisionProvider {
    val revision: Revision
    val details: AGPInterface
}
