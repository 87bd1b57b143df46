/*
 * ArrayList subclass holding DynastyIdiomItem entries, with no members of its own.
 */
package com.torrerix.education.data

class DynastyIdiomData : ArrayList<DynastyIdiomItem>()
