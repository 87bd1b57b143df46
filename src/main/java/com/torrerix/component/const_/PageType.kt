package com.torrerix.component.const_

/** Hosts of the in-app page links that open a built-in page rather than a JSON page. */
enum class PageType(val type: String) {
    MINE("mine"),
    TRAVEL("travel"),
    REAL_PAGE("real_page")
}
