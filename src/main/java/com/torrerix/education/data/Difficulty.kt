/*
 * Three difficulty levels, declared in the order Easy, Medium, Hard.
 */
package com.torrerix.education.data

enum class Difficulty {
    Easy, Medium, Hard
}
