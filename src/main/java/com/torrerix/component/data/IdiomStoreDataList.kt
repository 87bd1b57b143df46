package com.torrerix.component.data

/** The idiom store as one JSON array. */
class IdiomStoreDataList : ArrayList<IdiomStoreData>()
