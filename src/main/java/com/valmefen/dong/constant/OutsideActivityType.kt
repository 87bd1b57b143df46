package com.valmefen.dong.constant

/** The kinds of screen the module opens from outside the app. */
enum class OutsideActivityType
