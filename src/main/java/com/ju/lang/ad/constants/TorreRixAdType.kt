package com.ju.lang.ad.constants

/** Ad kinds; [type] is the number the business loaders take. */
enum class TorreRixAdType(val type: Int) {
    ERROR(-1),
    SPLASH(1),
    INTERACTION(2),
    FULL_VIDEO(3),
}
