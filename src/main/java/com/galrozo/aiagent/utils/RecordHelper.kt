package com.galrozo.aiagent.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream

/**
 * Records the microphone as 16 kHz mono 16-bit PCM: each chunk goes to the chunk callback while it
 * is recorded, and the whole recording to a file in the cache directory, whose path stopRecording
 * hands back.
 */
class RecordHelper(private val context: Context) {
    private var chunkCallback: ((ByteArray) -> Unit)? = null
    private var audioRecord: AudioRecord? = null
    private var thread: Thread? = null
    private var file: File? = null

    @Volatile
    private var recording = false

    fun setAudioChunkCallback(callback: (ByteArray) -> Unit) {
        chunkCallback = callback
    }

    @SuppressLint("MissingPermission")
    fun startRecording() {
        if (recording) {
            return
        }
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(1280)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        val out = File(context.cacheDir, "record_${System.currentTimeMillis()}.pcm")
        audioRecord = record
        file = out
        recording = true
        record.startRecording()
        thread = Thread {
            val buffer = ByteArray(1280)
            FileOutputStream(out).use { stream ->
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) {
                        val chunk = buffer.copyOf(read)
                        stream.write(chunk)
                        chunkCallback?.invoke(chunk)
                    } else if (read < 0) {
                        break
                    }
                }
            }
        }.apply { start() }
    }

    /** Stops recording; callback gets the recorded file's path (null when nothing was recorded). */
    fun stopRecording(callback: (String?) -> Unit) {
        if (!recording) {
            callback(null)
            return
        }
        recording = false
        thread?.join(1000)
        thread = null
        audioRecord?.stop()
        callback(file?.absolutePath)
    }

    fun release() {
        recording = false
        audioRecord?.release()
        audioRecord = null
    }

    companion object {
        private const val SAMPLE_RATE = 16000
    }
}
