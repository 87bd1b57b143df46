package com.torrerix.component.data

import java.io.Serializable

/** Greeting card templates. */
class GreetingCardTempleData {

    /** A template: the picture a card is laid on. */
    class TempleData(var templeBgImg: String? = null) : Serializable
}
