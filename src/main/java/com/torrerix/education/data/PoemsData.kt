/*
 * An ArrayList of PoemsDataItem that adds no members of its own.
 */
package com.torrerix.education.data

class PoemsData : ArrayList<PoemsDataItem>()
