package com.torrerix.component.data

/** An event posted on the EventBus; [event] names what happened. */
data class BaseEventData(val event: String)
