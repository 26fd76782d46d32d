package app.audio

import android.media.AudioTrack

/**
 * The one track that plays recorded voice bubbles (16 kHz mono PCM). The chat screen releases it
 * when it closes.
 */
object AudioPlayer {
    var audioTrack: AudioTrack? = null

    /**
     * Runs when the playing track is stopped (by the next voice bubble, which then clears it, or by
     * the chat screen's close).
     */
    var stopCallback: (() -> Unit)? = null
}
