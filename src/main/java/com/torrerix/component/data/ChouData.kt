package com.torrerix.component.data

/** The backend's answer that ChouApiClient fetches; its caller reads none of its fields. */
class ChouData
