package com.torrerix.education.data

enum class OptionSerialType {
    None, Letter, Number
}
