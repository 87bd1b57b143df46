/*
 * Idiom-study view config: optional text colour, button colour, image icon and text string.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomStudyData(
    val textColor: String? = null,
    val buttonColor: String? = null,
    val imageIcon: String? = null,
    val textString: String? = null
) : BaseJsonViewData()
