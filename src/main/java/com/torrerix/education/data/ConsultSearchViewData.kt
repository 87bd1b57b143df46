/*
 * Consult search config holding an Int isCollect that defaults to 0.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class ConsultSearchViewData(
    val isCollect: Int = 0
) : BaseJsonViewData()
