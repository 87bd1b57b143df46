// Stand-in for the vendor's GameNetSdk (com.relax.game, not served): the app's HTTP client for its
// backend. It hands each request on to okhttp against a base URL that is a setting
// (system property "gamenet.base.url", default this machine), where stubs/backend's server answers.
package com.relax.game.utils.net

import okhttp3.Call
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

class GameNetSdk {

    class Builder {
        internal var logEnabled = false
        internal var enabled = true

        fun logEnabled(enabled: Boolean) = apply { logEnabled = enabled }
        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
    }

    class Response(private val code: Int, private val body: String) {
        fun code(): Int = code
        fun body(): String = body
    }

    interface Callback {
        fun onFailure(response: Response)
        fun onResponse(response: Response)
    }

    interface RequestCallback {
        fun onFailure(response: Response)
        fun onSuccess(response: Response)
    }

    companion object {
        private val client = OkHttpClient()
        private var config = Builder()

        fun configure(builder: Builder) {
            config = builder
        }

        fun debug(): Boolean = config.logEnabled

        fun get(url: String, params: JSONObject, callback: Callback) =
            send(getRequest(url, params), callback::onResponse, callback::onFailure)

        fun post(url: String, params: JSONObject, callback: Callback) =
            send(jsonRequest(url, params), callback::onResponse, callback::onFailure)

        fun getRequest(url: String, params: JSONObject, callback: RequestCallback) =
            send(getRequest(url, params), callback::onSuccess, callback::onFailure)

        fun postRequest(url: String, params: JSONObject, callback: RequestCallback) {
            val form = FormBody.Builder()
            params.keys().forEach { form.add(it, params.opt(it).toString()) }
            send(Request.Builder().url(resolve(url).build()).post(form.build()).build(), callback::onSuccess, callback::onFailure)
        }

        fun postJson(url: String, params: JSONObject, callback: RequestCallback) =
            send(jsonRequest(url, params), callback::onSuccess, callback::onFailure)

        private fun resolve(url: String): HttpUrl.Builder {
            val base = HttpUrl.get(System.getProperty("gamenet.base.url", "http://127.0.0.1:8097/"))
            return (HttpUrl.parse(url) ?: base.resolve(url) ?: base).newBuilder()
        }

        private fun getRequest(url: String, params: JSONObject): Request {
            val httpUrl = resolve(url)
            params.keys().forEach { httpUrl.addQueryParameter(it, params.opt(it).toString()) }
            return Request.Builder().url(httpUrl.build()).get().build()
        }

        private fun jsonRequest(url: String, params: JSONObject): Request =
            Request.Builder().url(resolve(url).build())
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), params.toString())).build()

        private fun send(request: Request, onAnswer: (Response) -> Unit, onFailure: (Response) -> Unit) {
            if (!config.enabled) {
                onFailure(Response(-1, ""))
                return
            }
            client.newCall(request).enqueue(object : okhttp3.Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onFailure(Response(-1, e.toString()))
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    onAnswer(Response(response.code(), response.body()?.string() ?: ""))
                }
            })
        }
    }
}
