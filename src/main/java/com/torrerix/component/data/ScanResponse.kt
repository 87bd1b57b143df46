package com.torrerix.component.data

/** The backend's answer to a picture scan. */
class ScanResponse
