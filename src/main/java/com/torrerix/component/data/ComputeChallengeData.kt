/*
 * Adds nothing, so the widget uses only the shared look fields.
 */
package com.torrerix.component.data

class ComputeChallengeData : BaseJsonViewData()
