package com.valmefen.dong.constant

/** The module's parts that open a screen from outside the app. */
enum class OutsideActivityType {
    NOTIFIED,
    WIDGET,
    SHORTCUT,
    CHARGE
}
