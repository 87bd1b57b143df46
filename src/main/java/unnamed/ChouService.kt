package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.http.GET

/** The backend call behind ChouApiClient; its path is the client's base URL itself (both hidden). */
interface ChouService {
    @GET(".")
    fun getChou(): Call<ChouData?>
}
