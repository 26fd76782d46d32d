/*
 * Each call fetches the AudioManager system service from the given context and reads or sets one
 * switch on it directly. Nothing is kept between calls.
 */
package com.galrozo.aiagent.utils

import android.content.Context
import android.media.AudioManager

/** The microphone mute and speakerphone switches of the system's AudioManager. */
object AudioManagerUtils {
    /**
     * Looked up anew on every call rather than held in a field.
     */
    private fun manager(context: Context) = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun isMicrophoneMute(context: Context) = manager(context).isMicrophoneMute

    fun setMicrophoneMute(context: Context, mute: Boolean) {
        manager(context).isMicrophoneMute = mute
    }

    fun isSpeakerphoneOn(context: Context) = manager(context).isSpeakerphoneOn

    fun setSpeakerphoneOn(context: Context, on: Boolean) {
        manager(context).isSpeakerphoneOn = on
    }
}
