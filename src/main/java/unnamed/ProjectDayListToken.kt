/*
 * Gson type token for List<ProjectDayItemBean>, used by getProjectDays.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.page.travel.bean.ProjectDayItemBean

class ProjectDayListToken:TypeToken<List<ProjectDayItemBean>>()
