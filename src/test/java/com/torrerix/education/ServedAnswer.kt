package com.torrerix.education

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** A loopback backend that answers every request with one body; the app's base URL points at it until stop(). */
class ServedAnswer(body: String) {
    val requests = AtomicInteger()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests.incrementAndGet()
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
        System.setProperty("gamenet.base.url", "http://127.0.0.1:${address.port}/")
    }

    fun stop() {
        server.stop(0)
        System.clearProperty("gamenet.base.url")
    }

    companion object {
        /** The paged list answer that JsonEducationViewModel.requestSplitData reads: one JSON record an item. */
        fun records(items: List<Any>): String =
            Gson().toJson(mapOf("data" to mapOf("records" to items.map { mapOf("dataItem" to Gson().toJson(it)) })))
    }
}
