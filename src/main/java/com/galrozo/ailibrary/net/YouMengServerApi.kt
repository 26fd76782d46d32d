/*
 * Wraps user server calls around YouMengNet.enqueue: each public method gives send a request
 * builder and a parser for the envelope's data. send keeps code "0" as success and turns any other
 * code into a ServerError, and both reach the listener on the main thread. Failures before an
 * envelope is read, such as no network or a body that is not JSON, reach onError with code "-1"
 * and no detail.
 */
package com.galrozo.ailibrary.net

import com.galrozo.ailibrary.bean.UserInfo
import com.galrozo.ailibrary.utils.GsonManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The user server. Its answers are {"code": 0, "msg": .., "data": ..}; another code goes to
 * onError with the message.
 */
object YouMengServerApi {

    private val gson get() = GsonManager.getInstance().gson

    /** The splash's login; data is the JSON of {authorization, userId}. */
    fun login(oaId: String, listener: OnResponseListener<String?>) {
        // data is handed on as its JSON text, not parsed.
        send({ post("/user/login", mapOf("oaid" to oaId)) }, listener) { it.toString() }
    }

    fun getUserInfo(userId: String?, listener: OnResponseListener<UserInfo>) {
        send({ YouMengNet.get().request("/user/info?userId=$userId").build() }, listener) {
            gson.fromJson(it, UserInfo::class.java)
        }
    }

    /** The real-name check of name and ID number; data is the user info after it. */
    fun checkRealName(userId: String?, name: String, idNumber: String, listener: OnResponseListener<UserInfo>) {
        send({ post("/user/realname", mapOf("userId" to userId, "name" to name, "idNumber" to idNumber)) }, listener) {
            gson.fromJson(it, UserInfo::class.java)
        }
    }

    fun getSensitiveWords(listener: OnResponseListener<List<String>>) {
        // data must be a JSON array of strings; anything else throws in read and arrives as code
        // "-1".
        send({ YouMengNet.get().request("/sensitive/words").build() }, listener) { data ->
            data.asJsonArray.map { it.asString }
        }
    }

    private fun post(path: String, body: Any): Request =
        YouMengNet.get().request(path)
            .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()

    private fun <T> send(build: () -> Request, listener: OnResponseListener<T>, parse: (JsonElement) -> T) {
        YouMengNet.get().enqueue(build, { listener.onError("-1", it, null) }, { response ->
            val body = response.body!!.string()
            val json = JsonParser.parseString(body).asJsonObject
            val code = json["code"].asString
            // Gson's asString gives "0" for both the number 0 and the string "0", so either counts
            // as success. A non-zero code is returned as a failure value, not thrown, so it skips
            // enqueue's error path and keeps the raw body.
            if (code == "0") Result.success(parse(json["data"])) else Result.failure(ServerError(code, json, body))
        }) { result ->
            result.fold({ listener.onSuccess(it) }) {
                val error = it as ServerError
                listener.onError(error.code, error.json["msg"]?.asString, error.body)
            }
        }
    }

    private class ServerError(val code: String, val json: JsonObject, val body: String) : Exception()
}
