/*
 * Reads the position, which stays 0 until the player is prepared, and the duration, forwards both
 * to the listener, and reposts itself on the main handler until stopProgressTimer removes it.
 */
package unnamed

/**
 * 进度轮询Runnable：每100毫秒回调一次当前进度与总时长
 */
class ProgressTicker(private val player: AudioPlayer) : Runnable {
    override fun run() {
        val currentProgress = player.mediaPlayer?.takeIf { player.isPrepared }?.currentPosition ?: 0
        val totalDuration = player.getDuration()
        player.listener?.onProgressUpdate(currentProgress, totalDuration)
        player.handler.postDelayed(this, 100)
    }
}
