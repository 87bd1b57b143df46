package com.obraren.game.commongamenew.data

/** Settings the server hands the app at start: the heartbeat's first delay and interval in minutes. */
object LocalDataManager {
    @Volatile
    var heartbeatTime: String = ""
}
