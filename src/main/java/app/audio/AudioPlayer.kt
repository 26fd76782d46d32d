package app.audio

import android.media.AudioTrack

/**
 * The one track that plays recorded voice bubbles (16 kHz mono PCM). The chat screen releases it
 * when it closes.
 */
object AudioPlayer {
    var audioTrack: AudioTrack? = null

    /**
     * Runs once when the playing track is stopped; callers clear it after calling it.
     */
    var stopCallback: (() -> Unit)? = null
}
