package com.torrerix.component.data

/** A photo taken for an answer search. */
class TakePictureData
