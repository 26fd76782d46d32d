package com.galrozo.aiagent.utils

import android.content.Context
import android.net.Uri
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.ailibrary.utils.AiExifUtil
import java.io.File
import kotlin.random.Random
import l.c0.a.d.e
import l.e.a.a.a_2
import l.g0.a.f.d.c
import l.l.a.a0
import l.l.a.e0
import l.l.a.f
import l.l.a.h
import l.l.a.i
import l.l.a.v_2

/**
 * Shared state for one batch at a time; a new saveVideoList call resets both fields.
 */
object AiFileDownloadHelper {

    /**
     * Holds one success flag per URL, in URL order, not file paths.
     */
    private var downloadFilePathList = mutableListOf<Boolean>()
    private var downloadUrlList =  listOf<String>()
    /**
     * Downloads run strictly one after another: the next starts only inside the previous save's
     * callback. An empty URL list calls back at once with an empty list.
     */
    fun downloadFile(context: Context, pos: Int = 0,callback:(MutableList<Boolean>) -> Unit) {
        if (pos >= downloadUrlList.size) {
            callback(downloadFilePathList)
            return
        }
        saveVideo(context = context,path = downloadUrlList[pos]) {
            downloadFilePathList.add(it)
            downloadFile(context,pos + 1, callback)
        }

    }
    fun saveAudio(context: Context,path:String,callback: (Boolean) -> Unit)  {
        val audioFile = File(path)
        if (audioFile.exists()) {
           // The id is millis followed by Random.nextLong(100000L), a value in 0..99999, so saves
           // in the same millisecond usually differ. A null company becomes "".
           AiExifUtil.writeAiAudioMetaData(audioFile.absolutePath,System.currentTimeMillis().toString() + Random.nextLong(100000L),AiAgentSdk.getAiAgentInit()?.company()?:"",{
               e.a().post {
                   callback(false)
               }
           }) {
               MediaSaveUtils.saveAudioToGallery(context,File(audioFile.absolutePath),"MyAiAudio")
               e.a().post {
                   callback(true)
               }
           }
        } else {
            // A missing file also answers through e.a().post, so every branch delivers the
            // callback the same way.
            e.a().post {
                callback(false)
            }
        }
    }
    fun saveImage(context: Context,path:String,callback: (Boolean) -> Unit)  {
        f.b(context).d(path).a(object :
            h() {
            override fun onResult(error: Throwable?, uri: Uri?, url: String?, status: e0?): Boolean {
                // 下载文件系统路径
                val path = uri?.path ?: run {
                    e.a().post {
                        callback(false)
                    }
                    return super.onResult(error, uri, url, status)
                }
                if (a_2.t(path)) {
                    AiExifUtil.writeAIImageMetaData(path,System.currentTimeMillis().toString() + Random.nextLong(100000L),AiAgentSdk.getAiAgentInit()?.company()?:"")
                    MediaSaveUtils.saveImageFileToGallery(context,File(path),"MyAiImage")
                    e.a().post {
                        callback(true)
                    }
                } else {
                    e.a().post {
                        callback(false)
                    }
                }
                return super.onResult(error, uri, url, status)
            }
            })
    }
    fun saveVideo(context: Context,path:String,callback: (Boolean) -> Unit)  {
        f.b(context).d(path).a(object :
            h() {
            override fun onResult(error: Throwable?, uri: Uri?, url: String?, status: e0?): Boolean {
                // 下载文件系统路径
                val path = uri?.path ?: run {
                    e.a().post {
                        callback(false)
                    }
                    return super.onResult(error, uri, url, status)
                }
                if (a_2.t(path)) {
                    val videoFile = File(path)
                    val _oldVideoFilePath = videoFile.absolutePath
                    // Every occurrence of c.G(videoFile) in the path gets "_fix" appended.
                    // Metadata is written to this new path, and that copy is the one sent to the
                    // gallery.
                    val _newVideoFilePath = _oldVideoFilePath.replace(c.G(videoFile),"${c.G(videoFile)}_fix")
                    AiExifUtil.writeAiVideoMetaData(path,_newVideoFilePath,System.currentTimeMillis().toString() + Random.nextLong(100000L),AiAgentSdk.getAiAgentInit()?.company()?:"",{
                        e.a().post {
                            callback(false)
                        }
                    }) {
                        MediaSaveUtils.saveVideoToGallery(context,File(_newVideoFilePath),"MyAiVideo")
                        e.a().post {
                            callback(true)
                        }
                    }
                } else {
                    e.a().post {
                        callback(false)
                    }
                }
                return super.onResult(error, uri, url, status)
            }
        })
    }

    fun saveVideoList(context: Context,path:List<String>,callback: (Boolean) -> Unit) {
        // Cancel all running and queued downloads before starting the new batch
        val downloader = f.b(context)
        // Running tasks are cancelled first; the finally block cancels and clears the queue even
        // if that throws.
        synchronized(downloader) {
            val cancelledTasks = ArrayList<v_2>()
            try {
                val runningTasks = a0.b.a.a.entries
                val cancelledRunning: ArrayList<v_2>? = if (runningTasks.size > 0) {
                    val list = ArrayList<v_2>(runningTasks.size)
                    for (entry in runningTasks) {
                        val task = entry.value.cancelDownload()
                        if (task != null) {
                            list.add(task)
                        }
                    }
                    list
                } else {
                    null
                }
                if (cancelledRunning != null) {
                    cancelledTasks.addAll(cancelledRunning)
                }
            } finally {
                val queuedTasks = downloader.a
                if (queuedTasks.isNotEmpty()) {
                    for (entry in queuedTasks.entries) {
                        val task = entry.value
                        if (task != null && task.g() == 1004) {
                            task.cancel()
                            i.e(task)
                            cancelledTasks.add(task)
                        }
                    }
                }
                // Re-locking the same monitor is reentrant on the JVM, so this cannot deadlock.
                synchronized(downloader) {
                    downloader.a.clear()
                }
            }
        }
        downloadUrlList = path
        // The old flags must be cleared before the new batch, or the size check below would count
        // them.
        downloadFilePathList.clear()
        downloadFile(context) {
            // True means every URL produced a flag, not that each save succeeded.
            if (it == null || it.size != path.size) {
                e.a().post {
                    callback(false)
                }
            } else {
                e.a().post {
                    callback(true)
                }
            }
        }
    }
}
