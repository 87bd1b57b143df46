/*
 * Gson type token for List<TravelProjectBean>, used by appendTravelProject.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.page.travel.bean.TravelProjectBean

class AddProjectListToken:TypeToken<List<TravelProjectBean>>()
