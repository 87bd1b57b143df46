package com.valmefen.dong.data

/** The blank click area setting, stored as JSON. */
class BlankClickAreaData
