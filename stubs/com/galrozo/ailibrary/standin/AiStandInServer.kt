/*
 * Serves each endpoint from local computation and in-memory maps, not from real AI or account
 * services. Replies, pictures, videos and speech are built from hashes, sizes and lengths of the
 * request, and uploads, tokens and real names last only as long as the process.
 */
package com.galrozo.ailibrary.standin

import android.content.Context
import com.galrozo.ailibrary.net.YouMengNet
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.jcodec.common.model.Rational
import kotlin.math.PI
import kotlin.math.sin

/**
 * Stands in for the servers behind com.galrozo.ailibrary: the AI server of BaiduAiUtils (chat,
 * image, image edit, video, text to speech, upload) and the user server of YouMengServerApi
 * (login, user info, real-name check, sensitive words). A small HTTP server on the JDK's
 * com.sun.net.httpserver, started in-process by the tests and by the start: start(context) listens
 * on the port of the app's setting ai_server_url (another free port when that one is taken, and
 * then points YouMengNet at it). Every answer is computed from the request.
 */
object AiStandInServer {
    private var server: HttpServer? = null
    private val gson = Gson()
    private val files = ConcurrentHashMap<String, ByteArray>()
    private val fileCount = AtomicInteger()
    private val tokens = ConcurrentHashMap<String, String>()
    private val realNames = ConcurrentHashMap<String, String>()
    private val words = listOf("色情", "毒品", "暴力", "诈骗", "枪支")
    private lateinit var baseUrl: String

    /** Starts the server once; returns its base URL. */
    @Synchronized
    fun start(context: Context): String {
        if (server == null) {
            System.setProperty("java.awt.headless", "true")
            val setting = context.getString(context.resources.getIdentifier("ai_server_url", "string", context.packageName))
            val http = try {
                HttpServer.create(InetSocketAddress("127.0.0.1", URI(setting).port), 0)
            } catch (e: BindException) {
                HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            }
            http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            http.createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            http.start()
            baseUrl = "http://127.0.0.1:${http.address.port}"
            server = http
        }
        YouMengNet.get().baseUrl = baseUrl
        RecognitionSocketServer.start(context)
        return baseUrl
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = ex.requestBody.readBytes()
        val json by lazy { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }
        val user = ex.requestHeaders.getFirst("Authorization")?.let { tokens[it] }
        try {
            when (path) {
                "/v2/chat/completions" -> chat(ex, json)
                "/v2/images/generations" -> image(ex, json)
                "/v2/images/edits" -> imageEdit(ex, json)
                "/v2/videos/generations" -> video(ex, json)
                "/text2audio" -> speech(ex, json)
                "/upload" -> upload(ex, body, query)
                "/user/login" -> login(ex, json)
                "/user/info" -> if (user == null || user != query["userId"]) fail(ex, 401, "请先登录")
                else ok(ex, userInfo(user))
                "/user/realname" -> if (user == null) fail(ex, 401, "请先登录") else realName(ex, user, json)
                "/sensitive/words" -> ok(ex, words)
                else -> {
                    val bytes = files[path.removePrefix("/files/")]
                    if (bytes == null) refuse(ex, 404, "not found") else send(ex, 200, contentType(path), bytes)
                }
            }
        } catch (e: Exception) {
            refuse(ex, 400, e.message ?: "bad request")
        }
    }

    private fun chat(ex: HttpExchange, json: JsonObject) {
        val messages = json["messages"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val question = messages.lastOrNull { it["role"]?.asString == "user" }?.get("content")?.asString.orEmpty()
        if (question.isBlank()) return refuse(ex, 400, "内容不能为空")
        // No model answers here: the reply is a template that echoes the last user message and
        // counts the messages and its characters, so one user message of four characters yields
        // message 1 and 4 characters.
        val reply = "关于「$question」：这是对第${messages.size}条消息的回答，你的问题共${question.length}个字。"
        sendJson(ex, mapOf("choices" to listOf(mapOf("message" to mapOf("role" to "assistant", "content" to reply)))))
    }

    private fun image(ex: HttpExchange, json: JsonObject) {
        val prompt = json["prompt"]?.asString.orEmpty()
        if (prompt.isBlank()) return refuse(ex, 400, "prompt不能为空")
        val (w, h) = json["size"].asString.split('x').map { it.trim().toInt() }
        require(w in 1..4096 && h in 1..4096) { "size有误" }
        // No picture is generated: the prompt's hash fixes the base colour, and x and y scaled to
        // 0..255 are XORed into red and green. Equal prompts and sizes therefore give equal bytes.
        val seed = prompt.hashCode()
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until h) for (x in 0 until w) img.setRGB(x, y, color(seed, x * 255 / w, y * 255 / h))
        sendJson(ex, urlOf(png(img), "png"))
    }

    /** The second image, at half size, in the middle of the first. */
    private fun imageEdit(ex: HttpExchange, json: JsonObject) {
        if (json["prompt"]?.asString.isNullOrBlank()) return refuse(ex, 400, "prompt不能为空")
        val images = json["image"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { read(it.asString) }.orEmpty()
        if (images.size < 2) return refuse(ex, 400, "需要两张图片")
        val base = images[0]
        val out = BufferedImage(base.width, base.height, BufferedImage.TYPE_INT_RGB)
        val g = out.createGraphics()
        g.drawImage(base, 0, 0, null)
        // The prompt's words are ignored; only its presence is checked. The second image is
        // pasted, so on a 400x300 base it lands at 100,75 scaled to 200x150.
        g.drawImage(images[1], base.width / 4, base.height / 4, base.width / 2, base.height / 2, null)
        g.dispose()
        sendJson(ex, urlOf(png(out), "png"))
    }

    /**
     * An MP4 (H.264) of 12 frames: the uploaded picture at its size (at most 640 px a side; 128x96
     * without one) under colours that follow the text and move from frame to frame.
     */
    private fun video(ex: HttpExchange, json: JsonObject) {
        val parts = json["content"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val text = parts.firstOrNull { it["type"]?.asString == "text" }?.get("text")?.asString.orEmpty()
        if (text.isBlank()) return refuse(ex, 400, "prompt不能为空")
        val picture = parts.firstNotNullOfOrNull { it["image_url"]?.asJsonObject?.get("url")?.asString }?.let { read(it) }
        sendJson(ex, urlOf(mp4(text.hashCode(), picture, 12), "mp4"))
    }

    /** A WAV of 16 kHz mono: one tone per character, so its length follows the text; its pitch follows the voice. */
    private fun speech(ex: HttpExchange, json: JsonObject) {
        val text = json["text"]?.asString.orEmpty()
        if (text.isBlank()) return refuse(ex, 400, "文本不能为空")
        val spd = json["spd"]?.asInt ?: 5
        val pit = json["pit"]?.asInt ?: 5
        val vol = json["vol"]?.asInt ?: 5
        // each voice its own base pitch
        val per = json["per"]?.asInt ?: 0
        // No speech is synthesised, only tones. With the default spd 5, each character gets
        // 32000/10 = 3200 samples (0.2 s at 16 kHz). Its frequency is 180 Hz plus 12 Hz per step
        // of the char code mod 40, 15 Hz per pit and 3 Hz per voice number mod 100.
        val perChar = 32000 / (spd + 5)
        val pcm = ByteBuffer.allocate(text.length * perChar * 2).order(ByteOrder.LITTLE_ENDIAN)
        text.forEachIndexed { i, c ->
            val freq = 180.0 + (c.code % 40) * 12 + pit * 15 + per % 100 * 3
            for (n in 0 until perChar) pcm.putShort((sin(2 * PI * freq * n / 16000) * 1500 * (vol + 1)).toInt().toShort())
        }
        val data = pcm.array()
        val wav = ByteBuffer.allocate(44 + data.size).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(data.size).put(data)
        send(ex, 200, "audio/wav", wav.array())
    }

    private fun upload(ex: HttpExchange, body: ByteArray, query: Map<String, String>) {
        if (body.isEmpty()) return refuse(ex, 400, "文件为空")
        // The only audit here is that ImageIO can decode the body, so any readable picture passes
        // whatever it shows.
        if (query["check"] == "1" && ImageIO.read(ByteArrayInputStream(body)) == null) return refuse(ex, 400, "图片审核未通过")
        val ext = query["name"]?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() } ?: "bin"
        sendJson(ex, mapOf("url" to store(body, ext)))
    }

    private fun login(ex: HttpExchange, json: JsonObject) {
        val oaid = json["oaid"]?.asString.orEmpty()
        // No account store: the user id is a hash of the oaid, so a given oaid always maps to the
        // same id. Each login adds a new token while earlier tokens keep working.
        val userId = "u" + Integer.toHexString(oaid.ifEmpty { UUID.randomUUID().toString() }.hashCode())
        val token = "Bearer " + UUID.randomUUID()
        tokens[token] = userId
        ok(ex, mapOf("authorization" to token, "userId" to userId))
    }

    /** The name in Chinese characters and an 18-digit ID number whose check digit is right. */
    private fun realName(ex: HttpExchange, user: String, json: JsonObject) {
        val name = json["name"]?.asString.orEmpty()
        val id = json["idNumber"]?.asString.orEmpty().uppercase()
        if (!Regex("[\\u4e00-\\u9fa5·]{2,20}").matches(name)) return fail(ex, 4001, "姓名有误")
        val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        // Only the format and the check digit are tested, with no look-up of the person. The
        // weighted sum of the first 17 digits mod 11 indexes the table, so a remainder of 2
        // requires a final X.
        if (!Regex("\\d{17}[\\dX]").matches(id) || "10X98765432"[(0 until 17).sumOf { (id[it] - '0') * weights[it] } % 11] != id[17]) {
            return fail(ex, 4002, "身份证号码有误")
        }
        realNames[user] = name
        ok(ex, userInfo(user))
    }

    private fun userInfo(user: String) = mapOf("userId" to user, "realName" to realNames[user])

    private fun color(seed: Int, a: Int, b: Int): Int =
        ((seed and 0xff) xor a shl 16) or (((seed shr 8) and 0xff) xor b shl 8) or ((seed shr 16) and 0xff)

    private fun read(url: String): BufferedImage {
        val bytes = files[url.substringAfterLast("/files/")] ?: URI(url).toURL().readBytes()
        return ImageIO.read(ByteArrayInputStream(bytes)) ?: throw IllegalArgumentException("图片无法读取")
    }

    private fun png(img: BufferedImage) = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()

    private fun mp4(seed: Int, picture: BufferedImage?, frames: Int): ByteArray {
        val scale = minOf(1.0, 640.0 / maxOf(picture?.width ?: 0, picture?.height ?: 0, 1))
        val w = ((picture?.width ?: 128) * scale).toInt().coerceAtLeast(2) and 1.inv()
        val h = ((picture?.height ?: 96) * scale).toInt().coerceAtLeast(2) and 1.inv()
        val out = ByteBufferSeekableByteChannel.writeToByteBuffer(ByteBuffer.allocate(w * h * 3 * frames + 65536))
        val encoder = SequenceEncoder.createWithFps(out, Rational.R(6, 1))
        for (f in 0 until frames) {
            val frame = Picture.create(w, h, ColorSpace.RGB)
            val rgbs = frame.getPlaneData(0)
            for (y in 0 until h) for (x in 0 until w) {
                val wash = color(seed, (x + f * 10) * 255 / (w + frames * 10), y * 255 / h)
                val pixel = picture?.getRGB((x / scale).toInt(), (y / scale).toInt()) ?: wash
                for (c in 0..2) {
                    val shift = 16 - 8 * c
                    rgbs[(y * w + x) * 3 + c] = (((pixel shr shift and 0xff) + (wash shr shift and 0xff)) / 2 - 128).toByte()
                }
            }
            encoder.encodeNativeFrame(frame)
        }
        encoder.finish()
        return out.contents.let { ByteArray(it.remaining()).also { bytes -> it.get(bytes) } }
    }

    private fun store(bytes: ByteArray, ext: String): String {
        val name = "${fileCount.incrementAndGet()}_${Integer.toHexString(bytes.contentHashCode())}.$ext"
        files[name] = bytes
        return "$baseUrl/files/$name"
    }

    private fun urlOf(bytes: ByteArray, ext: String) = mapOf("data" to listOf(mapOf("url" to store(bytes, ext))))

    private fun contentType(path: String) = when (path.substringAfterLast('.')) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "mp4" -> "video/mp4"; else -> "application/octet-stream"
    }

    private fun ok(ex: HttpExchange, data: Any) = sendJson(ex, mapOf("code" to 0, "msg" to "ok", "data" to data))

    private fun fail(ex: HttpExchange, code: Int, msg: String) = sendJson(ex, mapOf("code" to code, "msg" to msg))

    private fun refuse(ex: HttpExchange, status: Int, msg: String) =
        send(ex, status, "application/json", gson.toJson(mapOf("error" to mapOf("message" to msg))).toByteArray())

    private fun sendJson(ex: HttpExchange, body: Any) = send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
