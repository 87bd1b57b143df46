package com.torrerix.education.activity

import kotlin.collections.eachCount

// True when both lists hold the same strings with the same counts, in any order.
fun List<String>.hasSameElements(other: List<String>): Boolean {
    return if (this.size != other.size) {
        false
    } else {
        this.groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
    }
}
