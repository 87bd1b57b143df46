package com.torrerix.component.adapter

/** How an item binder sizes its item view: fill the parent, wrap the content, or a given number of pixels. */
enum class SizeType {
    MATCH_PARENT,
    WRAP_CONTENT,
    CUSTOM
}
