package com.torrerix.component.jsonview.bean

/** One property of a widget in the page JSON: its name, its value, and how the value is to be read. */
data class PropertyBean(val name: String = "", val value: String = "", val type: String = "")
