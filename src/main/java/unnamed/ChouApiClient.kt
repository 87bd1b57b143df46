/*
 * Fetches ChouData from a remote endpoint through Retrofit with Gson parsing, and hands the parsed
 * body to a caller-supplied callback asynchronously.
 */
package unnamed

import com.torrerix.component.data.ChouData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ChouApiClient {

    private val retrofit = Retrofit.Builder()
        .baseUrl(StringDecoder.decode(""))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private var apiService: ChouService? = null

    fun fetchChou(callback:(ChouData)-> Unit){
        // The service proxy is rebuilt on every fetch, so the field only ever holds the most
        // recent one.
        apiService = retrofit.create(ChouService::class.java)
        val call = apiService?.getChou() ?: return
        call.enqueue(object : Callback<ChouData?> {
                override fun onResponse(
                    call: Call<ChouData?>,
                    response: Response<ChouData?>
                ) {
                    // The callback runs only for a non-null parsed body; an empty body or a
                    // failure never reaches the caller.
                    response.body()?.let { callback.invoke(it) }
                }

                override fun onFailure(call: Call<ChouData?>, t: Throwable) {
                }
            })
    }


}
