/*
 * ArrayList subclass holding EverydayIdiomData entries, with no members of its own.
 */
package com.torrerix.education.data

class EverydayIdiomDataList : ArrayList<EverydayIdiomData>()
