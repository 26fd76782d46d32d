package com.galrozo.ailibrary.utils

import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Marks saved files as AI-made: {"AIGC": {"Label": "1", "ContentProducer": company, "ProduceID": id}}.
 * Images get it in their EXIF; WAV audio and AVI video (RIFF files) in a LIST/INFO comment chunk.
 */
object AiExifUtil {

    private fun label(id: String, company: String): String = GsonManager.getInstance().gson.toJson(
        mapOf("AIGC" to mapOf("Label" to "1", "ContentProducer" to company, "ProduceID" to id))
    )

    /** JPEG, PNG and WebP; another file is left as it is. */
    fun writeAIImageMetaData(path: String, id: String, company: String) {
        try {
            ExifInterface(path).apply {
                setAttribute(ExifInterface.TAG_USER_COMMENT, label(id, company))
                saveAttributes()
            }
        } catch (e: Exception) {
        }
    }

    /** Writes in place, off the main thread; one of the callbacks runs on that thread. */
    fun writeAiAudioMetaData(path: String, id: String, company: String, onError: () -> Unit, onSuccess: () -> Unit) {
        writeRiffComment(path, path, label(id, company), onError, onSuccess)
    }

    /** Writes the marked copy to newPath, off the main thread; one of the callbacks runs on that thread. */
    fun writeAiVideoMetaData(path: String, newPath: String, id: String, company: String, onError: () -> Unit, onSuccess: () -> Unit) {
        writeRiffComment(path, newPath, label(id, company), onError, onSuccess)
    }

    /** A file that is not RIFF is copied unchanged. */
    private fun writeRiffComment(path: String, newPath: String, comment: String, onError: () -> Unit, onSuccess: () -> Unit) {
        Thread {
            try {
                val bytes = File(path).readBytes()
                if (bytes.size < 12 || String(bytes, 0, 4, Charsets.US_ASCII) != "RIFF") {
                    if (path != newPath) File(newPath).writeBytes(bytes)
                } else {
                    val text = comment.toByteArray() + 0
                    val padded = text.size + text.size % 2
                    val chunk = ByteBuffer.allocate(12 + 8 + padded).order(ByteOrder.LITTLE_ENDIAN)
                    chunk.put("LIST".toByteArray()).putInt(4 + 8 + padded).put("INFO".toByteArray())
                    chunk.put("ICMT".toByteArray()).putInt(text.size).put(text)
                    val out = bytes + chunk.array()
                    ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN).putInt(4, out.size - 8)
                    File(newPath).writeBytes(out)
                }
                onSuccess()
            } catch (e: Exception) {
                onError()
            }
        }.start()
    }
}
