/*
 * Handles MediaPlayer errors: stops polling, reports the what and extra codes, clears isPlaying,
 * and returns true so no completion callback follows.
 */
package unnamed

import android.media.MediaPlayer

class ErrorHandler(private val owner: AudioPlayer) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        owner.stopProgressTimer()
        owner.listener?.onError("播放器错误：what=$what, extra=$extra")
        owner.isPlaying = false
        return true
    }
}
