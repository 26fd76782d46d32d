/*
 * Runs after asynchronous preparation: marks the player prepared and notifies the listener, then,
 * when autoStart is set, starts playback and a fresh progress ticker.
 */
package unnamed

import android.media.MediaPlayer

class PreparedHandler(private val owner: AudioPlayer, private val autoStart: Boolean, private val mediaPlayer: MediaPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        owner.isPrepared = true
        owner.listener?.onPrepared()
        if (autoStart) {
            mediaPlayer.start()
            owner.isPlaying = true
            // Any earlier ticker is removed first so that only one polling loop keeps reposting
            // itself.
            owner.stopProgressTimer()
            owner.progressRunnable = ProgressTicker(owner)
            owner.handler.post(owner.progressRunnable!!)
            owner.listener?.onPlay()
        }
    }
}
