package com.galrozo.ailibrary.standin

import android.content.Context
import app.chat.FileRecognizeAction
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.OutputStream
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread
import kotlin.math.sqrt

/**
 * Stands in for the speech-recognition WebSocket that AudioStreamSender streams to (iat frames:
 * header.status 0/1/2, payload.audio.audio base64 of 16 kHz mono 16-bit PCM). After the last frame
 * it answers one result whose text is base64 of {"ws":[{"cw":[{"w":..}]}]}, computed from the
 * audio: each stretch of sound (RMS above SILENCE) gives one syllable chosen by its pitch, measured
 * from zero crossings: about 200 Hz "你", 300 Hz "好", ... 1100 Hz "见" (SYLLABLES, 100 Hz apart).
 * Silence gives an empty result. A small RFC 6455 server on a plain socket, one thread a connection,
 * started by AiStandInServer.start: it listens on the port of the app's setting chat_asr_url, or on
 * a free port that it then gives to FileRecognizeAction when that one is taken.
 */
object RecognitionSocketServer {
    private const val SILENCE = 500.0
    private const val FRAME = 320 // 20 ms at 16 kHz
    private val SYLLABLES = listOf("你", "好", "我", "想", "和", "聊", "天", "今", "晚", "见")
    private var server: ServerSocket? = null

    /** Starts the server once; later calls do nothing. */
    @Synchronized
    fun start(context: Context) {
        if (server != null) return
        val setting = URI(context.getString(context.resources.getIdentifier("chat_asr_url", "string", context.packageName)))
        val socket = try {
            ServerSocket(setting.port, 50, InetAddress.getLoopbackAddress())
        } catch (e: BindException) {
            ServerSocket(0, 50, InetAddress.getLoopbackAddress()).also {
                FileRecognizeAction.url = "ws://127.0.0.1:${it.localPort}${setting.path}"
            }
        }
        server = socket
        thread(isDaemon = true, name = "asr-server") {
            while (true) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { serve(client) }; client.close() }
            }
        }
    }

    private fun serve(client: Socket) {
        val input = DataInputStream(client.getInputStream())
        val out = client.getOutputStream()
        val key = readHeaders(input)["sec-websocket-key"] ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val pcm = ByteArrayOutputStream()
        val message = ByteArrayOutputStream()
        while (true) {
            val b0 = input.readUnsignedByte()
            val b1 = input.readUnsignedByte()
            var len = (b1 and 0x7F).toLong()
            if (len == 126L) len = input.readUnsignedShort().toLong() else if (len == 127L) len = input.readLong()
            val mask = ByteArray(4).also { if (b1 and 0x80 != 0) input.readFully(it) }
            val payload = ByteArray(len.toInt()).also { input.readFully(it) }
            if (b1 and 0x80 != 0) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
            when (b0 and 0x0F) {
                8 -> { send(out, 0x88, payload); return }
                9 -> send(out, 0x8A, payload)
                0, 1 -> {
                    message.write(payload)
                    if (b0 and 0x80 == 0) continue
                    val frame = JsonParser.parseString(message.toString("UTF-8")).asJsonObject
                    message.reset()
                    val audio = frame.getAsJsonObject("payload")?.getAsJsonObject("audio")
                    pcm.write(Base64.getDecoder().decode(audio?.get("audio")?.asString ?: ""))
                    if (frame.getAsJsonObject("header")?.get("status")?.asInt == 2) {
                        send(out, 0x81, answer(transcribe(pcm.toByteArray())).toByteArray())
                    }
                }
            }
        }
    }

    private fun readHeaders(input: DataInputStream): Map<String, String> {
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.readUnsignedByte().toChar())
        return head.split("\r\n").drop(1).filter { ':' in it }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
    }

    private fun send(out: OutputStream, first: Int, payload: ByteArray) {
        out.write(first)
        when {
            payload.size < 126 -> out.write(payload.size)
            payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xFF) }
            else -> { out.write(127); for (s in 56 downTo 0 step 8) out.write((payload.size.toLong() shr s).toInt() and 0xFF) }
        }
        out.write(payload)
        out.flush()
    }

    private fun answer(words: List<String>): String {
        val ws = words.joinToString(",") { """{"cw":[{"w":"$it"}]}""" }
        val text = Base64.getEncoder().encodeToString("""{"pgs":"apd","ws":[$ws]}""".toByteArray())
        val root = JsonObject()
        root.add("header", JsonParser.parseString("""{"code":0,"message":"success","sid":"asr${System.nanoTime()}","status":2}"""))
        root.add("payload", JsonParser.parseString("""{"result":{"text":"$text","status":2}}"""))
        return root.toString()
    }

    /** One syllable per stretch of sound, picked by the stretch's pitch. */
    fun transcribe(pcm: ByteArray): List<String> {
        val samples = ShortArray(pcm.size / 2) { ((pcm[2 * it + 1].toInt() shl 8) or (pcm[2 * it].toInt() and 0xFF)).toShort() }
        val words = mutableListOf<String>()
        var start = -1
        for (f in 0..samples.size / FRAME) {
            val from = f * FRAME
            val to = minOf(from + FRAME, samples.size)
            val loud = to - from == FRAME && sqrt((from until to).sumOf { samples[it].toDouble() * samples[it] } / FRAME) > SILENCE
            if (loud && start < 0) start = from
            if (!loud && start >= 0) {
                if (from - start >= 3 * FRAME) {
                    val crossings = (start + 1 until from).count { (samples[it - 1] < 0) != (samples[it] < 0) }
                    val hz = crossings * 16000.0 / (from - start) / 2
                    words += SYLLABLES[((hz - 150) / 100).toInt().coerceIn(0, SYLLABLES.size - 1)]
                }
                start = -1
            }
        }
        return words
    }
}
