/*
 * Downloads remote media with OkHttp into files created by AiSdk, stamps them with AI metadata
 * through AiExifUtil, and saves them to the gallery through MediaSaveUtils. Each public save
 * method reports a Boolean, posted to the main thread. saveImage and saveVideo run a single
 * download. saveVideoList walks a list of URLs through downloadFile, which calls saveVideo for
 * index pos and moves to pos + 1 only from that call's callback, so downloads in a batch run one
 * after another. The batch's URLs and results live in this object's two lists, and saveVideoList
 * resets both before each run.
 */
package com.galrozo.aiagent.utils

import android.content.Context
import android.net.Uri
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.utils.AiExifUtil
import java.io.File
import kotlin.random.Random
import com.galrozo.ailibrary.utils.MainHandler
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AiFileDownloadHelper {

    /**
     * One flag per finished saveVideo, in URL order. It is cleared by saveVideoList and passed
     * whole to downloadFile's callback.
     */
    private var downloadResultList = mutableListOf<Boolean>()
    /**
     * URLs of the current batch, replaced on each saveVideoList call.
     */
    private var downloadUrlList =  listOf<String>()
    /**
     * One client shared by every download, so cancelAll in saveVideoList reaches any request still
     * queued or running.
     */
    private val downloadClient = OkHttpClient()

    /**
     * Downloads url into the cache, off the main thread; onResult gets the file's Uri, or the error
     * and a null Uri.
     */
    private fun download(url: String, onResult: (error: Throwable?, uri: Uri?, url: String) -> Unit) {
        // A malformed URL makes the builder throw IllegalArgumentException. That is reported
        // through onResult at once, on the caller's thread, and nothing is enqueued.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            onResult(e, null, url)
            return
        }
        downloadClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onResult(e, null, url)
            }

            // Runs on an OkHttp dispatcher thread, so onResult and the work the save methods do
            // inside it run off the main thread.
            override fun onResponse(call: Call, response: Response) {
                try {
                    val file = AiSdk.createDownloadFile(url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "dat"))
                    response.use {
                        // A non-2xx status becomes an IOException, so the catch below reports it
                        // the same way as a failed write.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        file.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                    }
                    onResult(null, Uri.fromFile(file), url)
                } catch (e: IOException) {
                    onResult(e, null, url)
                }
            }
        })
    }
    /**
     * With pos at or past the end, the collected flags are delivered, so an empty list answers at
     * once with an empty result. Each later step starts from the main thread, because saveVideo
     * posts its callback there.
     */
    fun downloadFile(context: Context, pos: Int = 0,callback:(MutableList<Boolean>) -> Unit) {
        if (pos >= downloadUrlList.size) {
            callback(downloadResultList)
            return
        }
        saveVideo(context = context,path = downloadUrlList[pos]) {
            downloadResultList.add(it)
            downloadFile(context,pos + 1, callback)
        }

    }
    /**
     * Works on a local path with no download. The id is the current milliseconds with a random
     * number from 0 to 99999 appended as text. The company falls back to "" when aiAgentInit is
     * null. The first lambda reports failure, and the trailing one saves to the gallery and
     * reports success.
     */
    fun saveAudio(context: Context,path:String,callback: (Boolean) -> Unit)  {
        val audioFile = File(path)
        if (audioFile.exists()) {
           AiExifUtil.writeAiAudioMetaData(audioFile.absolutePath,System.currentTimeMillis().toString() + Random.nextLong(100000L),AiAgentSdk.aiAgentInit?.company()?:"",{
               MainHandler.getInstance().post {
                   callback(false)
               }
           }) {
               MediaSaveUtils.saveAudioToGallery(context,File(audioFile.absolutePath),"MyAiAudio")
               MainHandler.getInstance().post {
                   callback(true)
               }
           }
        } else {
            // A missing file also answers through the main handler, so every branch delivers the
            // callback the same way.
            MainHandler.getInstance().post {
                callback(false)
            }
        }
    }
    fun saveImage(context: Context,path:String,callback: (Boolean) -> Unit)  {
        // Metadata is written in place, and the same file is then saved to the gallery, all on the
        // download callback's thread.
        download(path) { error, uri, url ->
                // 下载文件系统路径
                val path = uri?.path ?: run {
                    MainHandler.getInstance().post {
                        callback(false)
                    }
                    return@download
                }
                if (File(path).exists()) {
                    AiExifUtil.writeAIImageMetaData(path,System.currentTimeMillis().toString() + Random.nextLong(100000L),AiAgentSdk.aiAgentInit?.company()?:"")
                    MediaSaveUtils.saveImageFileToGallery(context,File(path),"MyAiImage")
                    MainHandler.getInstance().post {
                        callback(true)
                    }
                } else {
                    MainHandler.getInstance().post {
                        callback(false)
                    }
                }
            }
    }
    fun saveVideo(context: Context,path:String,callback: (Boolean) -> Unit)  {
        download(path) { error, uri, url ->
                // 下载文件系统路径
                val path = uri?.path ?: run {
                    MainHandler.getInstance().post {
                        callback(false)
                    }
                    return@download
                }
                if (File(path).exists()) {
                    val videoFile = File(path)
                    val oldVideoFilePath = videoFile.absolutePath
                    // Every occurrence of the file name (without extension) in the path gets "_fix" appended.
                    // Metadata is written to this new path, and that copy is the one sent to the
                    // gallery.
                    val newVideoFilePath = oldVideoFilePath.replace(videoFile.nameWithoutExtension,"${videoFile.nameWithoutExtension}_fix")
                    // The source and the "_fix" destination paths are both passed, with the
                    // failure lambda first and the success lambda trailing.
                    AiExifUtil.writeAiVideoMetaData(path,newVideoFilePath,System.currentTimeMillis().toString() + Random.nextLong(100000L),AiAgentSdk.aiAgentInit?.company()?:"",{
                        MainHandler.getInstance().post {
                            callback(false)
                        }
                    }) {
                        MediaSaveUtils.saveVideoToGallery(context,File(newVideoFilePath),"MyAiVideo")
                        MainHandler.getInstance().post {
                            callback(true)
                        }
                    }
                } else {
                    MainHandler.getInstance().post {
                        callback(false)
                    }
                }
            }
    }

    fun saveVideoList(context: Context,path:List<String>,callback: (Boolean) -> Unit) {
        // Cancel all running and queued downloads before starting the new batch
        downloadClient.dispatcher.cancelAll()
        downloadUrlList = path
        downloadResultList.clear()
        downloadFile(context) {
            // True means every URL produced a flag and each save succeeded.
            if (it.size != path.size || false in it) {
                MainHandler.getInstance().post {
                    callback(false)
                }
            } else {
                MainHandler.getInstance().post {
                    callback(true)
                }
            }
        }
    }
}
