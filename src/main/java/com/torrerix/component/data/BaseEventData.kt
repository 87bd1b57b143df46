package com.torrerix.component.data

/** An EventBus message telling the screens that listen which data changed. */
class BaseEventData(val event: String)
