package com.torrerix.traffic.data

/** The subject-2 items, read from an asset. */
class DriverTwoData : ArrayList<DriverTwoDataItem>()
