package com.torrerix.component.jsonview.consts

/** Widget modules that register their widgets by class name; the app's widgets are named in full instead. */
enum class ModuleType(val value: String)
