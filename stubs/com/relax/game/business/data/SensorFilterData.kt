// Stand-in for the business SDK's analytics filter bean (com.relax.game.business.data.SensorFilterData; not
// served): the rules the backend sends for which events to drop, as the app reads them.
package com.relax.game.business.data

class SensorFilterData {
    var code: Int = 0
    var data: Data? = null

    class Data {
        var map: Map<String, List<Rule>>? = null
    }

    class Rule {
        var userInitDays: Int = 0
        var profileList: List<List<Item>>? = null
    }

    class Item {
        var name: String = ""
        var list: List<String>? = null
        var rule: String = ""
    }
}
