/*
 * Holds a resName and resUrl pair, both defaulting to empty strings.
 */
package com.torrerix.page_step.data

data class AudioNetData(val resName: String = "", val resUrl: String = "")
