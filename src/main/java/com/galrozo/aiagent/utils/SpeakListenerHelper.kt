/*
 * Turns live microphone speech into text. init configures the speech SDK once. start stores a
 * result callback and calls restart, which builds a recognizer and feeds it RecordHelper audio
 * chunks. A final result, an error or a manual call ends the session through stop. The callback
 * then gets the text on the main thread, or an empty string on error.
 */
package com.galrozo.aiagent.utils

import android.annotation.SuppressLint
import android.content.Context
import com.iflytek.sparkchain.core.SparkChain
import com.iflytek.sparkchain.core.SparkChainConfig
import com.iflytek.sparkchain.core.asr.ASR
import com.iflytek.sparkchain.core.asr.AsrCallbacks
import com.galrozo.ailibrary.utils.MainHandler
import java.io.File

/**
 * @desc 说话语音转文本
 */
object SpeakListenerHelper {

    // 语音转文本
    private var mAsr: ASR? = null

    @SuppressLint("StaticFieldLeak")
    private var recordHelper: RecordHelper? = null

    var callback: ((String) -> Unit)? = null // 转换结果回调
    private var isRecording = false // 是否正在录音转文字中

    // 语音sdk 初始化
    fun init(context: Context) {
        val builder: SparkChainConfig = SparkChainConfig.builder()
            .appID("YOUR_APP_ID")
            .apiKey("YOUR_API_KEY")
            .apiSecret("YOUR_API_SECRET")
        SparkChain.getInst().init(context,builder)
    }

    // 重新启动
    fun restart(context: Context){
        // A session starts only when a callback is set and none is running, so a repeat call while
        // recording does nothing.
        if(callback != null && !isRecording) {
            mAsr = ASR()               //语音识别功能
            mAsr?.language("zh_cn")
            mAsr?.domain("iat")

            mAsr?.accent("mandarin")
            mAsr?.vadEos(2000)

            // 识别标识
            val extra: String = ""
            // 注册回调
            mAsr?.registerCallbacks(object : AsrCallbacks {
                override fun onResult(result: ASR.ASRResult?, usrContext: Any?) {
                    // 收到结果时回调
                    if (result == null) {
                        // A null result goes to onError, which ends the session like an empty
                        // result.
                        onError(null, usrContext)
                        return
                    }
                    val status = result.status //识别结果状态
                    val text = result.bestMatchText // 识别结果文本
                    MainHandler.getInstance().post {
                        // Only status 2 ends the session and delivers text; results with other
                        // statuses are dropped, so partial text never reaches the callback.
                        if (status == 2) {
                            // stop runs first so isRecording is already false and the callback may
                            // start a new session.
                            stop()
                            callback?.invoke(text?:"")
                        }
                    }
                }

                // Errors end the session the same way but report an empty string, so callers
                // cannot tell failure from silence.
                override fun onError(error: ASR.ASRError?, usrContext: Any?) {
                   //录音过程中出错回调
                    MainHandler.getInstance().post {
                        stop()
                        callback?.invoke("")
                    }
                }

            })
            // The recognizer is started before recording begins, so every written chunk goes to a
            // running session.
            mAsr?.start(extra) // 开始识别

            recordHelper = RecordHelper(context)
            recordHelper?.setAudioChunkCallback { audioData: ByteArray ->
                mAsr?.write(audioData) // 音频数据写入
            }
            recordHelper?.startRecording()

            // The flag is set only after both recognizer and recorder are running.
            isRecording = true
        }
    }

    // 开始录音识别，识别结果通过 callback 返回
    fun start(context: Context, callback: ((String) -> Unit))
    {
        this.callback = callback
        restart(context)
    }

    // 手动进行识别控制停止
    fun stop(){
        // The recording file is deleted once recording stops.
        recordHelper?.stopRecording { path ->
            if (path != null) {
                File(path).delete()
            }
        }
        recordHelper?.release()
        recordHelper = null

        // Both objects are nulled so a later restart builds fresh ones and late audio chunks are
        // not written to a stopped recognizer.
        mAsr?.stop(true)
        mAsr = null
        isRecording = false
    }
}
