package com.galrozo.ailibrary.bean

import java.io.Serializable

/**
 * Text to speech: speed, pitch and volume (0..15, 5 is normal), the text, an id of the caller
 * and the voice (per).
 */
class BaiduAudioRequest(
    val spd: Int = 5,
    val pit: Int = 5,
    val vol: Int = 5,
    val text: String,
    val requestId: String,
    val per: Int = 0,
) : Serializable
