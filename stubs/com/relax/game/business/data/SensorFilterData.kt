// Stand-in for the vendor's SensorFilterData (com.relax.game, not served): the server's answer that names,
// per analytics event, the rules under which the event is filtered out.
package com.relax.game.business.data

data class SensorFilterData(val code: Int = 0, val data: Data? = null) {

    data class Data(val map: Map<String, List<Rule>>? = null)

    data class Rule(val userInitDays: Int = 0, val profileList: List<List<Profile>>? = null)

    data class Profile(val name: String = "", val rule: String = "", val list: List<String>? = null)
}
