package com.torrerix.component.data

import java.io.Serializable

/** The widget data that a page link hands on to the page it opens. */
class JsonAdapterBean : Serializable
