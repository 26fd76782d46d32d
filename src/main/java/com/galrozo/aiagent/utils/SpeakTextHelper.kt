/*
 * Speaks text by fetching synthesized audio for a voice through BaiduAiUtils. Each successful
 * result is cached in memory per voice and text, so repeat requests answer at once without a
 * request.
 */
package com.galrozo.aiagent.utils

import com.galrozo.aiagent.aiAudioPerIdMap
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.BaiduAiCallback
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduAudioRequest
import kotlin.random.Random

/**
 * @desc 文本转语音播报
 */
object SpeakTextHelper {

    private val speakCacheMap: MutableMap<String, String> = mutableMapOf()

    // 语音播放
    fun speak(content: String, soundName: String, callback: BaiduAiCallback) {
        // For example, voice "a" and text "hi" give the key "a_hi".
        val speakCacheKey = "${soundName}_${content}"

        // Empty cached results count as missing and are fetched again.
        if(!speakCacheMap[speakCacheKey].isNullOrEmpty())
        {
            callback.onSuccess(speakCacheMap[speakCacheKey]!!)
            return
        }

        // requestId is the user id when known, else the time plus a random number below 10000.
        // Unknown voice names use per 0.
        BaiduAiUtils.getAudioResult(
            BaiduAudioRequest(
                text = content,
                requestId = AiSdk.aiInit?.userId ?: "${System.currentTimeMillis()}_${Random.nextInt(10000)}",
                per = aiAudioPerIdMap[soundName] ?: 0
            ),
            object : BaiduAiCallback {
                override fun onSuccess(result: String) {
                    // 缓存合成结果
                    speakCacheMap[speakCacheKey] = result
                    callback.onSuccess(result)
                }
            }
        )
    }

}
