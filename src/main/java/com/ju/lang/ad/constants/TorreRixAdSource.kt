package com.ju.lang.ad.constants

/** Where an install came from, reported once; [type] is the code sent. */
enum class TorreRixAdSource(val type: Int)
