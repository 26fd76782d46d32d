/*
 * When playback ends on its own, stops progress polling, clears the playing flag and notifies the
 * player's listener.
 */
package unnamed

import android.media.MediaPlayer

class CompletionHandler(private val owner: AudioPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        owner.stopProgressTimer()
        owner.isPlaying = false
        owner.listener?.onCompletion()
    }
}
