/*
 * Retrofit interface that POSTs a ScanRequest as the request body to one fixed path and suspends
 * until the wrapped ScanResponse arrives.
 */
package unnamed

import com.torrerix.component.data.Response
import com.torrerix.component.data.ScanRequest
import com.torrerix.component.data.ScanResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ImageClassifyApi {
    @POST("/callshow-account/openapi/auditPageThirdApi/baiduImageClassify/advancedGeneral")
    suspend fun classifyImage(
        @Body request: ScanRequest,
    ): Response<ScanResponse>
}
