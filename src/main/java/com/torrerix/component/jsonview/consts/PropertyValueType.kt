package com.torrerix.component.jsonview.consts

/** How a page JSON property value is to be read: a resource reference or the value itself. */
enum class PropertyValueType(val value: String) {
    REFERENCE("reference")
}
