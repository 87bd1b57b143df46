package com.torrerix.education

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** A loopback backend that answers every request with its current body and status; the app's base URL points at it until stop(). */
class ServedAnswer(var body: String = "", var status: Int = 200) {
    val requests = AtomicInteger()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            requests.incrementAndGet()
            exchange.requestBody.readBytes()
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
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
