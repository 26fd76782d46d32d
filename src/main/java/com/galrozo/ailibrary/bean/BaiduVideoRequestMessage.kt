package com.galrozo.ailibrary.bean

import java.io.Serializable

/** A video request: a text part and an image_url part. */
class BaiduVideoRequestMessage(
    val model: String,
    val content: List<BaiduVideoRequestContent>,
) : Serializable
