/*
 * Retrofit interface that GETs weather/now with location and key as query parameters and parses
 * the result into a WeatherResponse.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 天气API服务
 */
interface WeatherApi {
    
    @GET("weather/now")
    suspend fun getWeatherNow(
        @Query("location") location: String,
        @Query("key") apiKey: String = StringDecoder.decode("")
    ): WeatherResponse
}
