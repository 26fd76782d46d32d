/*
 * Wraps one shared MediaPlayer that loads audio from assets or a path, prepares it asynchronously
 * and reports to a single PlayerListener. Each load releases the previous player first. The
 * Prepared, Completion and Error handler classes update isPrepared, isPlaying and the progress
 * timer on this object and forward the events. Progress is polled by a ProgressTicker posted on
 * the main-thread handler.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.IOException

/**
 * 单例音频播放器
 * 功能：播放控制、进度获取、状态监听、资源释放
 * 实现：懒汉式单例
 */
class AudioPlayer private constructor() {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var isPrepared = false
    @JvmField
    var isPlaying = false
    // 主线程Handler：必须初始化为非空
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    // 进度轮询Runnable（可空：无进度更新时为null）
    @JvmField
    var progressRunnable: Runnable? = null

    // 播放状态监听器（可空：无需监听时为null）
    @JvmField
    var listener: PlayerListener? = null

    companion object {
        // 单例对象：volatile保证多线程可见性
        @Volatile
        private var instance: AudioPlayer? = null

        /**
         * 获取单例实例（双重校验锁，线程安全）
         * @return AudioPlayer 非空单例
         */
        fun getInstance(): AudioPlayer {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            return instance ?: synchronized(this) {
                instance ?: AudioPlayer().also { instance = it }
            }
        }
    }


    /**
     * 加载Assets文件夹音频
     * @param context 上下文（非空）
     * @param assetFileName 文件名
     * @param autoPlay 是否自动播放
     */
   fun loadAsset(context: Context, assetFileName: String, autoPlay: Boolean = true) {
        // Releasing first removes the old ticker and frees the previous MediaPlayer before a new
        // one is created.
        release()
        try {
            mediaPlayer = MediaPlayer()
            val afd = context.assets.openFd(assetFileName)
            // The offset and length pick out this asset's bytes within the descriptor, which is
            // closed once setDataSource returns.
            afd.use { mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length) }
            prepare(autoPlay)
        } catch (e: IOException) {
            // On failure prepare is never reached, so this message is the only callback the
            // listener gets.
            listener?.onError("Assets音频加载失败：${e.message}")
        }
    }

    /**
     * 加载本地/网络音频
     * @param filePath 文件路径或URL（非空）
     * @param autoPlay 是否自动播放
     */
    fun loadFile(filePath: String, autoPlay: Boolean) {
        release()
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(filePath)
            prepare(autoPlay)
        } catch (e: IOException) {
            listener?.onError("本地音频加载失败：${e.message}")
        }
    }

    /**
     * 预加载音频
     * @param autoStart 预加载完成后是否自动播放
     */
    fun prepare(autoStart: Boolean) {
        mediaPlayer?.let { mp ->
            mp.isLooping = false
            // Handlers are attached before prepareAsync so the prepared callback cannot be missed;
            // PreparedHandler receives autoStart and starts playback itself.
            mp.setOnPreparedListener(PreparedHandler(this, autoStart, mp))
            mp.setOnCompletionListener(CompletionHandler(this))
            mp.setOnErrorListener(ErrorHandler(this))
            mp.prepareAsync()
        }
    }

    /**
     * 释放播放器资源（避免内存泄漏）
     */
    fun release() {
        stopProgressTimer()
        mediaPlayer?.apply {
            stop()
            release()
        }
        // Clearing the reference and flags makes getDuration return 0 until the next load is
        // prepared.
        mediaPlayer = null
        isPrepared = false
        isPlaying = false
    }

    /**
     * 设置播放状态监听器
     * @param listener 监听器（非空）
     */
    fun setListener(listener: PlayerListener) {
        this.listener = listener
    }

    /**
     * 停止音频播放
     */
    fun stop() {
        stopProgressTimer()
        mediaPlayer?.stop()
        isPlaying = false
        // A manual stop reports through the same onCompletion callback as the natural end of
        // playback.
        listener?.onCompletion()
    }

    /**
     * 获取音频总时长
     * @return 总时长（毫秒）：未加载/未预加载时返回0
     */
    fun getDuration(): Int = mediaPlayer?.takeIf { isPrepared }?.duration ?: 0


    /**
     * 停止进度轮询定时器
     */
    fun stopProgressTimer() {
        // Only pending posts are removed; the reference stays until PreparedHandler replaces it on
        // the next start.
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    // 播放状态监听接口
    interface PlayerListener {
        /**
         * 预加载完成回调
         */
        fun onPrepared()

        /**
         * 开始播放回调
         */
        fun onPlay()

        fun onProgressUpdate(current: Int, total: Int)

        /**
         * 播放完成回调
         */
        fun onCompletion()

        /**
         * 播放错误回调
         * @param error 错误信息
         */
        fun onError(error: String)
    }
}
