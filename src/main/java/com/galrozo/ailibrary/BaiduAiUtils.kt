package com.galrozo.ailibrary

import com.galrozo.ailibrary.bean.BaiduAudioRequest
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.bean.BaiduVideoRequestMessage
import com.galrozo.ailibrary.net.YouMengNet
import com.galrozo.ailibrary.utils.GsonManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The AI server: chat, image, image edit, video, text to speech and image upload. Callbacks come
 * on the main thread; a refused request gets the server's message in onError.
 */
object BaiduAiUtils {
    private const val textModel = "chat"
    const val imgModel = "image-generate"
    const val imgEditModel = "image-edit"
    const val videoModel = "video-generate"

    private val gson get() = GsonManager.getInstance().gson

    /** messages: [{"role": "user", "content": ..}, ..]; the result is the reply text. */
    fun getTextResult(messages: List<Map<String, String>>?, callback: BaiduAiCallback) {
        post("/v2/chat/completions", mapOf("model" to textModel, "messages" to messages), callback) {
            it["choices"].asJsonArray[0].asJsonObject["message"].asJsonObject["content"].asString
        }
    }

    /** The result is the URL of the image. */
    fun getImgResult(request: BaiduImageRequestMessage?, callback: BaiduAiCallback) {
        post("/v2/images/generations", request, callback) { it["data"].asJsonArray[0].asJsonObject["url"].asString }
    }

    /** request.image holds the URLs of the images to edit; the result is the URL of the new image. */
    fun getImgEditResult(request: BaiduImageRequestMessage?, callback: BaiduAiCallback) {
        post("/v2/images/edits", request, callback) { it["data"].asJsonArray[0].asJsonObject["url"].asString }
    }

    /** The result is the URL of the video. */
    fun getVideoResult(request: BaiduVideoRequestMessage?, callback: BaiduAiCallback) {
        post("/v2/videos/generations", request, callback) { it["data"].asJsonArray[0].asJsonObject["url"].asString }
    }

    /** The result is the path of the audio file, written to AiSdk.createDownloadFile. */
    fun getAudioResult(request: BaiduAudioRequest?, callback: BaiduAiCallback) {
        YouMengNet.get().enqueue({
            YouMengNet.get().request("/text2audio").post(json(request!!)).build()
        }, callback::onError, { response ->
            checkOk(response)
            val file = AiSdk.createDownloadFile("wav")
            file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            file.absolutePath
        }, callback::onSuccess)
    }

    /**
     * Uploads the image at path; completed gets its URL. When AiInit.canImageCheck() the server
     * also checks the image.
     */
    fun uploadImage(path: String, errorMessage: (String) -> Unit, completed: (String) -> Unit) {
        val check = if (AiSdk.aiInit?.canImageCheck() == true) 1 else 0
        val file = File(path)
        YouMengNet.get().enqueue({
            YouMengNet.get().request("/upload?check=$check&name=${file.name}")
                .post(file.asRequestBody("application/octet-stream".toMediaType())).build()
        }, errorMessage, { response ->
            checkOk(response)
            JsonParser.parseString(response.body!!.string()).asJsonObject["url"].asString
        }, completed)
    }

    private fun json(body: Any) = gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun post(path: String, body: Any?, callback: BaiduAiCallback, read: (JsonObject) -> String) {
        YouMengNet.get().enqueue({
            YouMengNet.get().request(path).post(json(body!!)).build()
        }, callback::onError, { response ->
            checkOk(response)
            read(JsonParser.parseString(response.body!!.string()).asJsonObject)
        }, callback::onSuccess)
    }

    /** A refused request: {"error": {"message": ..}} becomes the error message. */
    private fun checkOk(response: Response) {
        if (response.isSuccessful) return
        val message = runCatching {
            JsonParser.parseString(response.body!!.string()).asJsonObject["error"].asJsonObject["message"].asString
        }.getOrNull()
        throw IOException(message ?: "生成失败，请稍后重试")
    }
}
