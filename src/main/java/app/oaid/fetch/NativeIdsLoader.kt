/*
 * Fetches an int array from ConvertUtils.getNative, caches it with a timestamp in OaidStore, and
 * returns it, or null if the call throws.
 */
package app.oaid.fetch

import com.bytedance.ads.convert.utils.ConvertUtils

class NativeIdsLoader : () -> IntArray?{

    companion object {
        @JvmField
        val instance: NativeIdsLoader = NativeIdsLoader()
    }

    override fun invoke(): IntArray? {
        var nativeIds: IntArray? = null
        try{
            nativeIds = ConvertUtils.getNative()
            OaidStore.nativeIdsTime = System.currentTimeMillis()
            OaidStore.nativeIds = nativeIds
        }catch (e: Exception){
            // On failure, OaidStore keeps its previous values.
            nativeIds = null
        }
        return nativeIds
    }
}
