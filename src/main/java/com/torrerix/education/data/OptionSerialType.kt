/*
 * Two constants, Letter and Number, for the kind of option serial.
 */
package com.torrerix.education.data

enum class OptionSerialType {
    Letter, Number
}
