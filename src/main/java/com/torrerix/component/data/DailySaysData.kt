package com.torrerix.component.data

/** A daily saying. */
class DailySaysData
