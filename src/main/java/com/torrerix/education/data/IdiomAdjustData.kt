/*
 * ArrayList subclass holding IdiomStoreData entries, with no members of its own.
 */
package com.torrerix.education.data

import com.torrerix.component.data.IdiomStoreData

class IdiomAdjustData : ArrayList<IdiomStoreData>()
