/*
 * BaseJsonViewData carrying four nullable, mutable image URLs, all of which stay null until a
 * caller sets them.
 */
package com.torrerix.page_step.data

import com.torrerix.component.data.BaseJsonViewData

class GameTimeViewData(
    var rewardUrl: String? = null,
    var haveRewardUrl: String? = null,
    var unRewardUrl: String? = null,
    var titleUrl: String? = null,
) : BaseJsonViewData()
