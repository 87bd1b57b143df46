/*
 * ArrayList subclass holding ColumnIdiomItem entries, with no members of its own.
 */
package com.torrerix.education.data

class ColumnIdiom : ArrayList<ColumnIdiomItem>()
