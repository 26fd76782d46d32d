package com.galrozo.ailibrary.bean

import java.io.Serializable

/**
 * An image request: a new image from the prompt (BaiduAiUtils.imgModel), or an edit of the given
 * image URLs (BaiduAiUtils.imgEditModel). size is "widthxheight".
 */
class BaiduImageRequestMessage(
    val model: String,
    val prompt: String,
    val image: List<String>?,
    val size: String = "1024x1024",
) : Serializable
