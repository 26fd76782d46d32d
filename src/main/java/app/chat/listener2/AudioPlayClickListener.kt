/*
 * Plays a chat item's audio by replacing the track held in the shared AudioPlayer. Any current
 * track is stopped and released, and a pending stop callback is fired and cleared. A new 16 kHz
 * mono 16-bit streaming track is then built and started, and AudioPlayTask runs on a new thread
 * with the item's path. A null path does nothing.
 */
package app.chat.listener2

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.view.View
import app.audio.AudioPlayTask
import app.audio.AudioPlayer
import com.elvizo.ailtpb.bean.ChatItem

class AudioPlayClickListener(private val item: ChatItem) : View.OnClickListener {

    override fun onClick(view: View) {
        val path = item.audio
        if (path != null) {
            // Stop and release any track that is still playing
            val audioTrack = AudioPlayer.audioTrack
            if (audioTrack != null) {
                if (audioTrack.playState == AudioTrack.PLAYSTATE_PLAYING) {
                    audioTrack.stop()
                }
                audioTrack.release()
            }
            AudioPlayer.audioTrack = null
            // The callback is invoked and then nulled, so it runs at most once per replacement.
            AudioPlayer.stopCallback?.invoke()
            AudioPlayer.stopCallback = null
            if (AudioPlayer.audioTrack == null) {
                // The buffer is twice the platform minimum. A zero or negative result is an error
                // code from getMinBufferSize, so no track is built.
                val minBufferSize = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
                if (minBufferSize > 0) {
                    AudioPlayer.audioTrack = AudioTrack(
                        AudioManager.STREAM_MUSIC,
                        16000,
                        AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        2 * minBufferSize,
                        AudioTrack.MODE_STREAM
                    )
                }
                // This covers both a skipped construction (a null track's state is null, not
                // INITIALIZED) and a track that failed to initialize; either way the method
                // returns before play.
                if (AudioPlayer.audioTrack?.state != AudioTrack.STATE_INITIALIZED) {
                    AudioPlayer.audioTrack = null
                }
                if (AudioPlayer.audioTrack == null) return
            }
            AudioPlayer.audioTrack?.play()
            Thread(AudioPlayTask(path)).start()
        }
    }
}
