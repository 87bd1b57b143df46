/*
 * Find-mistakes view config that declares no fields of its own on top of BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomFIndMistakesViewData : BaseJsonViewData()
