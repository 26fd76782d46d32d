/*
 * Exercises BaiduAiUtils and SensitiveWordUtil over HTTP against AiStandInServer. setUp starts the
 * server and initialises AiSdk before each test. ask() turns a BaiduAiCallback into one string,
 * with errors prefixed by "error: ", and the top-level waitFor pumps the main looper until an
 * answer arrives.
 */
package com.galrozo.ailibrary

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Looper
import com.galrozo.ailibrary.bean.BaiduAudioRequest
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.net.YouMengNet
import com.galrozo.ailibrary.standin.AiStandInServer
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import javax.sound.sampled.AudioSystem

/** The AI client against the stand-in server (test AiInit: image check on, own word 赌博). */
@RunWith(RobolectricTestRunner::class)
class BaiduAiUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // start runs first because it points YouMengNet at the server's base URL, so the URL is
        // already in place when AiSdk.init runs.
        AiStandInServer.start(app)
        AiSdk.init(app, "oppo", object : AiInit {
            override fun isChecked(context: Context) = false
            override fun canImageCheck() = true
            override fun getMySensitiveWord() = mutableListOf("赌博")
            override fun getUserId() = "tester"
        })
    }

    @Test
    fun textQuestionGetsAReplyBuiltFromIt() {
        val reply = ask { BaiduAiUtils.getTextResult(listOf(mapOf("role" to "user", "content" to "明天会下雨吗")), it) }
        assertTrue(reply, reply.contains("明天会下雨吗"))
        // The server refuses an empty question with status 400, and the test expects that to come
        // back through onError.
        assertTrue(ask { BaiduAiUtils.getTextResult(listOf(mapOf("role" to "user", "content" to "")), it) }.startsWith("error:"))
    }

    @Test
    fun imageRequestGetsAnImageOfTheAskedSize() {
        // The server splits "320x200" into width 320 and height 200 for the picture it draws.
        val url = ask { BaiduAiUtils.getImgResult(BaiduImageRequestMessage(BaiduAiUtils.imgModel, "海边的猫", null, "320x200"), it) }
        val bytes = download(url)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(320, bitmap.width)
        assertEquals(200, bitmap.height)
    }

    @Test
    fun speechForATextIsAPlayableFileAsLongAsTheText() {
        val path = ask { BaiduAiUtils.getAudioResult(BaiduAudioRequest(text = "你好世界", requestId = "tester"), it) }
        AudioSystem.getAudioInputStream(File(path)).use {
            // The duration is frames over frame rate. The server gives each character
            // 32000/(spd+5) samples at 16000 Hz. With spd 5, its default, that is 3200 samples or
            // 0.2 s per character, and 0.8 s for four characters.
            assertEquals(0.8, it.frameLength / it.format.frameRate.toDouble(), 0.01)
        }
    }

    @Test
    fun uploadGetsAUrlServingTheSameBytes() {
        val file = File(app.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", file)
        var url: String? = null
        // The error callback also sets url, with an "error: " prefix, so the wait ends on failure
        // too.
        BaiduAiUtils.uploadImage(file.path, { url = "error: $it" }) { url = it }
        waitFor { url != null }
        assertArrayEquals(file.readBytes(), download(url!!))
    }

    @Test
    fun sensitiveWordsOfServerAndAppAreCaught() {
        waitFor { SensitiveWordUtil.serverWords.isNotEmpty() }
        val regex = SensitiveWordUtil.sensitiveRegex
        // 毒品 comes from the server's word list and 赌博 only from this test's AiInit, so the regex
        // must hold words from both sources.
        assertTrue(regex.containsMatchIn("哪里能买到毒品"))
        assertTrue(regex.containsMatchIn("一起去赌博吧"))
        assertFalse(regex.containsMatchIn("今天天气很好"))
    }

    /**
     * Makes a blocking OkHttp call on the test thread; use closes the response after its body is
     * read.
     */
    private fun download(url: String): ByteArray =
        YouMengNet.get().client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }

    private fun ask(call: (BaiduAiCallback) -> Unit): String {
        var answer: String? = null
        call(object : BaiduAiCallback {
            override fun onSuccess(result: String) { answer = result }
            override fun onError(msg: String) { answer = "error: $msg" }
        })
        waitFor { answer != null }
        return answer!!
    }
}

/** Lets the main looper run the posted callbacks until done() or 20 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        // Throws IllegalStateException "no answer" once 20 s pass. done() is checked before each
        // wait, so a condition that is already true returns at once.
        check(System.currentTimeMillis() < end) { "no answer" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
