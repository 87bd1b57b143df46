package com.torrerix.component.jsonview.bean

/** A widget in the page JSON: its widget name or class, its properties and the widgets inside it. */
data class WidgetBean(
    val widget: String = "",
    val properties: List<PropertyBean>? = null,
    val children: List<WidgetBean>? = null
)
