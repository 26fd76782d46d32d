package com.galrozo.aiagent.bean

import com.galrozo.aiagent.setDataKeyStoreboardList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrozo.ailibrary.bean.BaiduAudioRequest
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.bean.BaiduVideoRequestMessage
import java.io.Serializable
import java.util.UUID

/**
 * What a tool makes; ResultLoadingActivity sorts them by the digit in the value:
 * 1 image, 2 video, 3 audio, none text.
 */
const val makeTypeText = 0
const val makeTypeImg = 1
const val makeTypeImgEdit = 11
const val makeTypeImgAvatar2 = 111
const val makeTypeImgGenerate2 = 1111
const val makeTypeVideo = 2
const val makeTypeTextToVideo = 22
const val makeTypeImgTextToVideo = 222
const val makeTypeImgTextToVideoList = 2222
const val makeTypeAudio = 3

/**
 * One request of an AI tool and, once made, its result. The request of its type is set:
 * textRequestList (messages [{"role", "content"}]), imgRequest (generate and edit), videoRequest,
 * audioRequest, or storeBoardVideoRequest (one video per storyboard shot, made in turn).
 */
class MakeInfo(
    var type: Int,
    @Transient var textRequestList: List<Map<String, String>>? = null,
    @Transient var imgRequest: BaiduImageRequestMessage? = null,
    @Transient var videoRequest: BaiduVideoRequestMessage? = null,
    @Transient var audioRequest: BaiduAudioRequest? = null,
    @Transient var storeBoardVideoRequest: List<BaiduVideoRequestMessage>? = null,
) : Serializable {
    /** Title of the tool that made it. */
    var addPageName = ""
    var addTime = System.currentTimeMillis()
    /** The tool's field values under the setDataKey* keys. */
    var setData: Map<String, String> = mapOf()
    var result: String? = null
    /** The results of storeBoardVideoRequest, in shot order. */
    var resultList: MutableList<String> = mutableListOf()

    /** The storyboard shots kept in setData. */
    val storeBoardInfoList: List<StoryboardInfo>?
        get() = setData[setDataKeyStoreboardList]?.let {
            Gson().fromJson<List<StoryboardInfo>>(it, object : TypeToken<List<StoryboardInfo>>() {}.type)
        }

    private val key = UUID.randomUUID().toString()

    /**
     * The requests do not travel in an Intent (transient): this keeps them in memory under this
     * info's key; recoveryDataInIntent puts them back into the copy read from the Intent.
     */
    fun removeDataInIntent() {
        requests[key] = arrayOf(textRequestList, imgRequest, videoRequest, audioRequest, storeBoardVideoRequest)
    }

    @Suppress("UNCHECKED_CAST")
    fun recoveryDataInIntent() {
        val saved = requests[key] ?: return
        textRequestList = saved[0] as List<Map<String, String>>?
        imgRequest = saved[1] as BaiduImageRequestMessage?
        videoRequest = saved[2] as BaiduVideoRequestMessage?
        audioRequest = saved[3] as BaiduAudioRequest?
        storeBoardVideoRequest = saved[4] as List<BaiduVideoRequestMessage>?
    }

    companion object {
        private val requests = HashMap<String, Array<Any?>>()
    }
}
