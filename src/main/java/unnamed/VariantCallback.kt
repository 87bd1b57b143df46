package unnamed

import com.android.build.gradle.api.BaseVariant

interface VariantCallback {

    /**
     * Callback invoked with an Android build variant.
     */
    fun onVariantAvailable(variant: BaseVariant)
}
