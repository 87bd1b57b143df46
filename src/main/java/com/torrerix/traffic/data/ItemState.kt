package com.torrerix.traffic.data

/** State of a card in the sign matching game. */
enum class ItemState {
    NORMAL, SELECTED, CORRECT, ERROR
}
