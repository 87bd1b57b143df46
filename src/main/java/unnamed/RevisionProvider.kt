package unnamed

import com.android.repository.Revision

interface RevisionProvider {
    val revision: Revision
    val details: Transformer2
}
