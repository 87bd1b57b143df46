package com.torrerix.traffic.data

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the exam rule list: a section title (type 1) or a clause (type 2). */
sealed class DriverTypRuleRvData(override val itemType: Int) : MultiItemEntity {
    class Title(val title: String, type: Int) : DriverTypRuleRvData(type)

    class Content(val id: String, val content: String, type: Int) : DriverTypRuleRvData(type)

    class RuleTitle(type: Int) : DriverTypRuleRvData(type)

    class RuleContent(type: Int) : DriverTypRuleRvData(type)
}
