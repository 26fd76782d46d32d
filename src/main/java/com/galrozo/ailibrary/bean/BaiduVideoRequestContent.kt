package com.galrozo.ailibrary.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One part of a video request: type "text" with text, or type "image_url" with imageUrl. */
class BaiduVideoRequestContent(
    val type: String,
    val text: String?,
    @SerializedName("image_url")
    val imageUrl: BaiduVideoRequestContentImageUrl? = null,
) : Serializable
