package com.torrerix.component.const_

/** How a JSON list lays out its items. */
enum class JsonListType {
    VERTICAL,
    HORIZONTAL,
    GRID,
    GRID_FOUR_COLUMN
}
