/*
 * A JavaScript-callable method that decodes a base64 image from JSON, saves it if storage
 * permission holds, and toasts the result.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.widget.Toast
import com.torrerix.audit.TorreRixAuditSdk
import org.json.JSONObject

open class JsImageBridge {

    @JavascriptInterface
    fun downloadImageInPhotoByBase64(jsonObject: JSONObject) {
        val imageSaver = ImageSaver
        // Without permission the method returns silently, with no toast.
        if (imageSaver.requestStoragePermission()) {
            val bitmap = imageSaver.decodeBase64Image(jsonObject.getString(StringCipher.encrypt("")))
            val actTop = TorreRixAuditSdk.instance.getTopActivity()
            val toForShow = StringCipher.encrypt(
                if (imageSaver.saveImage(
                        actTop,
                        bitmap
                    )
                ) "" else ""
            )
            // Saving is still attempted with a null activity; only the toast is skipped.
            if (actTop != null)
                Toast.makeText(actTop, toForShow, Toast.LENGTH_LONG).show()
        }
    }
}
