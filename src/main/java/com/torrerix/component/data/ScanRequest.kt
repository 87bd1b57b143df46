package com.torrerix.component.data

/** A picture scan request to the backend's image classifier. */
class ScanRequest
