/*
 * Scales a list of videos to one common frame size with FFmpeg and reports the new file paths
 * through a callback. processVideos first reads each video's width and height through
 * getVideoResolution and takes the largest width and the largest height. It then runs resizeVideo
 * on every input with that target and an output path from createOutputPath. The work runs on the
 * io scheduler and results arrive on the Android main thread.
 */
package com.galrozo.aiagent.utils

import android.annotation.SuppressLint
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import lib.youth.mode.core.data.prefs.YouthModePrefs

object VideoResizer {
    /**
     * processVideos calls onStart on the caller's thread, then either onComplete with the output
     * paths or onError with a message, both on the main thread.
     */
    interface ResizeCallback {
        fun onStart()
        fun onProgress(progress: Int)
        fun onComplete(outputVideos: List<String>)
        fun onError(error: String)
    }

    /**
     * Inserts "_resize" after the base name, e.g. /v/clip.mp4 becomes /v/clip_resize.mp4. Only the
     * file name changes, not the folders.
     */
    private fun createOutputPath(videoPath: String): String {
        val inputFile = File(videoPath)
        return videoPath.removeSuffix(inputFile.name) + inputFile.name.replaceFirst(
            inputFile.nameWithoutExtension,
            inputFile.nameWithoutExtension + "_resize"
        )
    }

    /**
     * Emits one width-height pair. A missing application makes the lambda throw, and
     * Observable.create turns that into onError.
     */
    private fun getVideoResolution(videoPath: String): Observable<Pair<Int, Int>> {
        return Observable.create { emitter ->
            val application = YouthModePrefs.application ?: throw IllegalStateException("Not yet initialized")
            val size = YouthModePrefs.getVideoSize(application, videoPath)
            emitter.onNext(Pair(size.width, size.height))
            emitter.onComplete()
        }
    }

    private fun resizeVideo(
        inputPath: String,
        outputPath: String,
        targetWidth: Int,
        targetHeight: Int
    ): Observable<Boolean> {
        // Emits true once when FFmpeg finishes. For input /v/a.mp4 and target 1280x1280 the
        // command is -i /v/a.mp4 -vf scale=1280:1280 -preset fast /v/a_resize.mp4. An FFmpeg error
        // is reported with a fixed message rather than the listener's errorMsg.
        return Observable.create { emitter ->
            try {
                val command = RxFFmpegCommandList().apply {
                    append("-i")
                    append(inputPath)
                    append("-vf")
                    append("scale=$targetWidth:$targetHeight")
                    append("-preset")
                    append("fast")
                    append(outputPath)
                }

                RxFFmpegInvoke.getInstance().setDebug(true)
                RxFFmpegInvoke.getInstance().runCommand(
                    command.build(),
                    object : RxFFmpegInvoke.IFFmpegListener {
                        override fun onFinish() {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }

                        override fun onProgress(progress: Int, progressTime: Long) {
                        }

                        override fun onCancel() {}

                        override fun onError(errorMsg: String) {
                            emitter.onError(IllegalStateException("视频处理失败"))
                        }
                    })
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * The Disposable returned by subscribe is discarded, so callers cannot cancel a running batch.
     */
    @SuppressLint("CheckResult")
    fun processVideos(originalVideos: List<String>, callback: ResizeCallback) {
        callback.onStart()

        Observable.fromIterable(originalVideos)
            .flatMap { videoPath ->
                getVideoResolution(videoPath)
                    .onErrorReturn {
                        // A video whose size cannot be read counts as 0x0, so it never raises the
                        // target and does not stop the batch.
                        Pair(0, 0)
                    }
            }
            .toList()
            .flatMapObservable { resolutions ->
                // Every video is scaled to the largest width and height found
                val targetWidth = resolutions.maxOf { it.first }
                // Width and height are maximised separately, so 1280x720 and 720x1280 give
                // 1280x1280. With an empty input list, maxOf throws and the error reaches onError.
                val targetHeight = resolutions.maxOf { it.second }

                Observable.fromIterable(originalVideos)
                    .flatMap { videoPath ->
                        val outputPath = createOutputPath(videoPath)
                        // Each successful run is mapped to its output path. A single failed run
                        // ends the whole chain through onError.
                        resizeVideo(videoPath, outputPath, targetWidth, targetHeight)
                            .map { outputPath }
                    }
                    .toList()
                    .toObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { outputVideos ->
                    callback.onComplete(outputVideos)
                },
                { error ->
                    callback.onError(error.message ?: "处理视频时发生错误")
                }
            )
    }
}
