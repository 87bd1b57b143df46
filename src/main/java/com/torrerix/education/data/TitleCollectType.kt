/*
 * Two kinds of collected item: Title and Consult.
 */
package com.torrerix.education.data

enum class TitleCollectType {
    Title, Consult
}
