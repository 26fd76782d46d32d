package com.galrozo.ailibrary.net

import android.content.Context
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.utils.MainHandler
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of the AI and user servers. Their address is the app's resource setting
 * ai_server_url; requests carry the login token that the splash saved.
 */
class YouMengNet private constructor() {

    val client: OkHttpClient = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

    var baseUrl: String? = null
        get() {
            if (field == null) {
                val app = AiSdk.application ?: return null
                field = app.getString(app.resources.getIdentifier("ai_server_url", "string", app.packageName))
            }
            return field
        }

    private var token: String? = null

    /** Forgets the cached token; the next request reads the saved one again. */
    fun clear() {
        token = null
    }

    fun request(path: String): Request.Builder {
        if (token == null) {
            token = AiSdk.application?.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)?.getString("token", null)
        }
        val builder = Request.Builder().url(baseUrl!!.trimEnd('/') + path)
        token?.let { builder.header("Authorization", it) }
        return builder
    }

    /** Sends the request; read turns a response into the result. Both answers come on the main thread. */
    fun <T> enqueue(build: () -> Request, onError: (String) -> Unit, read: (Response) -> T, onSuccess: (T) -> Unit) {
        val request = try {
            build()
        } catch (e: Exception) {
            MainHandler.getInstance().post { onError("请求失败") }
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainHandler.getInstance().post { onError("网络异常，请稍后重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching { response.use(read) }
                MainHandler.getInstance().post {
                    result.fold(onSuccess) { onError(it.message ?: "请求失败") }
                }
            }
        })
    }

    companion object {
        private val instance = YouMengNet()

        @JvmStatic
        fun get(): YouMengNet = instance
    }
}
