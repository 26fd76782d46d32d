/*
 * Captures microphone audio as raw 16 kHz mono 16-bit PCM into a temp file under the external
 * cache dir. start() opens the file, sizes the buffer from AudioRecord's minimum, builds the
 * recorder and hands this object to an AudioRecordTask thread. stop() halts and releases the
 * recorder, closes the stream and reports the file path. The recording flag guards both calls, so
 * a second start() returns false, and stop() with nothing running reports an empty string.
 */
package app.chat

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Records 16 kHz, mono, 16-bit PCM into a temp .pcm file in the external cache dir.
 */
class AudioRecorder(val context: Context) {
    val sampleRate = 16000
    val channelConfig = AudioFormat.CHANNEL_IN_MONO
    val audioFormat = AudioFormat.ENCODING_PCM_16BIT
    var bufferSize = 2048

    var outputStream: FileOutputStream? = null
    var outputPath: String? = null
    var audioRecord: AudioRecord? = null
    var recording = false

    fun start(): Boolean {
        // Refuses a second start; the current file and recorder stay in use.
        if (recording) return false
        var path: String? = null

        try {
            val file = File.createTempFile("RECORD_" + System.currentTimeMillis(), ".pcm", context.externalCacheDir)
            file.createNewFile()
            outputStream = FileOutputStream(file)
            path = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // A failed temp-file creation leaves path null, so start() gives up before touching the
        // microphone.
        if (path == null) return false
        outputPath = path

        // AudioRecord reports errors as negative values here, hence the <= 0 check.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        if (bufferSize <= 0) {
            outputStream?.close()
            return false
        }

        // The buffer is twice the minimum size.
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize * 2)
        if (audioRecord?.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord?.release()
            outputStream?.close()
            return false
        }

        recording = true
        Thread(AudioRecordTask(this)).start()
        return true
    }

    fun stop(onStopped: ((String?) -> Unit)?) {
        if (!recording) {
            onStopped?.invoke("")
            return
        }

        try {
            audioRecord?.run {
                // The recorder is released whether or not it was stopped.
                if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    stop()
                }
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            recording = false
            outputStream?.close()
            // This runs in finally, so the caller gets outputPath even when stopping the recorder
            // threw.
            onStopped?.invoke(outputPath)
        }
    }
}
