/*
 * Tests VideoResizer.processVideos on small fake clips whose width and height come from
 * Robolectric's metadata table. resize() turns its callbacks into a list of outputs or an error
 * message.
 */
package com.galrozo.aiagent.utils

import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.os.Looper
import java.io.File
import java.time.Duration
import lib.youth.mode.core.data.prefs.YouthModePrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata

/** A batch of videos of two sizes goes through RxFFmpeg (the stand-in) to one output each. */
@RunWith(RobolectricTestRunner::class)
class VideoResizerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun resizesEachVideoOfTheBatch() {
        // Two clips, 640x360 and 360x640; clip0 is 32 zero bytes and clip1 holds the bytes 0 to 31
        // (it*i), so the two files differ.
        val videos = listOf(640 to 360, 360 to 640).mapIndexed { i, (w, h) ->
            File(app.cacheDir, "clip$i.avi").apply { writeBytes(ByteArray(32) { (it * i).toByte() }) }.path
                .also { addMetadata(it, METADATA_KEY_VIDEO_WIDTH, "$w"); addMetadata(it, METADATA_KEY_VIDEO_HEIGHT, "$h") }
        }
        val outputs = resize(videos) as List<*>
        // Outputs are compared as sets, so their order does not matter; each is the input path
        // with _resize before .avi, and the next line expects it to hold the same bytes as its
        // input.
        assertEquals(videos.map { it.replace(".avi", "_resize.avi") }.toSet(), outputs.toSet())
        videos.forEach { assertEquals(File(it).readBytes().toList(), File(it.replace(".avi", "_resize.avi")).readBytes().toList()) }
    }

    @Test
    fun aMissingVideoFailsTheBatch() {
        assertEquals("视频处理失败", resize(listOf(File(app.cacheDir, "none.avi").path)))
    }

    /** The output paths, or the error message. */
    private fun resize(videos: List<String>): Any {
        YouthModePrefs.application = app
        // result stays null until onComplete stores the list or onError stores the message. The
        // loop waits up to 10 s and advances the main looper 50 ms each turn so callbacks posted
        // to it run; result!! fails if neither callback came.
        var result: Any? = null
        VideoResizer.processVideos(videos, object : VideoResizer.ResizeCallback {
            override fun onStart() {}
            override fun onProgress(progress: Int) {}
            override fun onComplete(outputVideos: List<String>) { result = outputVideos }
            override fun onError(error: String) { result = error }
        })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return result!!
    }
}
