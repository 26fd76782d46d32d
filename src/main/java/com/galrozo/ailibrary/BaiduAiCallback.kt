package com.galrozo.ailibrary

/**
 * Answer of a BaiduAiUtils request, always called on the main thread. The result is the reply
 * text, the URL of a generated image or video, or the path of a local audio file.
 */
interface BaiduAiCallback {
    fun onSuccess(result: String)

    fun onError(msg: String) {}
}
