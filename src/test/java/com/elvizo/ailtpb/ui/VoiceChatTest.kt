/*
 * Robolectric tests of ChatActivity's voice mode, where synthetic PCM is fed into the chat's own
 * AudioRecord while the record button is held. setUp resets ads, starts AiStandInServer, makes
 * every MediaPlayer report 1000 ms of media and grants RECORD_AUDIO. stopTyping stops the typing
 * timer after each test. Recording, recognition and playback run on other threads, so waitFor
 * pairs real sleeps with main-looper idling. record returns the activity after the button is
 * released; the tests then wait for the bubble and reply, or for the no-speech toast.
 */
package com.elvizo.ailtpb.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.chat.LoverCatalog
import com.elvizo.ailtpb.MyApplication
import com.elvizo.ailtpb.R
import com.galrozo.aiagent.widget.AiResultTextView
import com.galrozo.ailibrary.standin.AiStandInServer
import com.hhjz.adlib.AdSettings
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.sin
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class VoiceChatTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdSettings.reset()
        AiStandInServer.start(app)
        // MediaInfo(duration, preparationDelay): 1000 ms long and prepared at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After // a typing animation left running would post into the next test's set-up
    fun stopTyping() {
        AiResultTextView.timeTask?.cancel()
    }

    /**
     * Polls for up to 20 s of wall-clock time; check throws IllegalStateException("timed out")
     * when it runs out.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // A real sleep lets the recorder and playback threads progress, and the idle then runs
            // whatever they posted to the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** 16 kHz mono 16-bit samples of a tone (0 Hz: silence). */
    private fun tone(hz: Int, ms: Int) = ByteArray(ms * 32).also {
        for (i in 0 until ms * 16) {
            // Amplitude 8000 out of 32767; at 0 Hz sin is 0, so every sample is 0.
            val v = (8000 * sin(2 * Math.PI * hz * i / 16000)).toInt()
            // Little-endian: the low byte first, then the high byte.
            it[2 * i] = v.toByte()
            it[2 * i + 1] = (v shr 8).toByte()
        }
    }

    /**
     * Opens a chat, switches to voice and holds the record button while the microphone gives pcm
     * to the chat's recorder (AndPermission's own test recording hears silence).
     */
    private fun record(pcm: ByteArray): ChatActivity {
        // Bytes handed to the recorder so far; written on the recording thread and read by waitFor
        // on the test thread.
        var fed = 0
        lateinit var activity: ChatActivity
        val mic = object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                val n = minOf(size, pcm.size - fed)
                // Once pcm is used up the reader gets 0 bytes, with a 5 ms pause so its loop does
                // not spin.
                if (n <= 0) return 0.also { Thread.sleep(5) }
                System.arraycopy(pcm, fed, data, offset, n)
                fed += n
                return n
            }
        }
        // The interface's default reads stand for silence.
        val silence = object : ShadowAudioRecord.AudioRecordSource {}
        // Only the AudioRecord owned by the activity's recorder hears pcm; any other, such as
        // AndPermission's test recording, hears silence. activity is assigned before the button is
        // pressed, so the lateinit is set by the time a recording asks for a source.
        ShadowAudioRecord.setSourceProvider { if (it === activity.audioRecorder?.audioRecord) mic else silence }
        val lover = LoverCatalog.getLoverList().data[2]
        val intent = Intent(app, ChatActivity::class.java).putExtra("loverItem", lover)
        activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val binding = activity.mViewDataBinding
        binding.btnAudioMode.performClick()
        assertEquals(View.VISIBLE, binding.llChatAudio.visibility)
        // ACTION_DOWN starts the recording.
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Waits until every byte is consumed, then 200 ms more so the recorder finishes with the
        // last chunk before ACTION_UP stops it.
        waitFor { fed == pcm.size }
        Thread.sleep(200)
        val now = SystemClock.uptimeMillis()
        binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        return activity
    }

    @Test
    fun aRecordingIsRecognisedShownAsAVoiceBubbleAndSent() {
        // 400 + 200 + 400 = 1000 ms, or 32000 bytes, which the bubble shows as 1s.
        val pcm = tone(200, 400) + tone(0, 200) + tone(300, 400)
        val list = record(pcm).mViewDataBinding.chatListView
        // Item 1 is the reply; its text fills in as it arrives.
        waitFor { list.chatAdapter.data.getOrNull(1)?.str?.isNotEmpty() == true }
        val (voice, reply) = list.chatAdapter.data
        // 200 Hz then 300 Hz: the stand-in hears "你好"
        assertEquals(2, voice.itemType)
        assertEquals("你好", voice.str)
        assertEquals("1s", voice.audioTimeStr)
        assertTrue(reply.str!!, "你好" in reply.str!!)
        // the bubble replays what was recorded
        val played = ByteArrayOutputStream()
        // Collects every byte written to any AudioTrack; writes come from the playback thread,
        // hence the lock.
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(played) { played.write(data) } }
        val bubble = list.findViewHolderForAdapterPosition(0)!!.itemView
        bubble.findViewById<View>(R.id.tx_voice_time).performClick()
        waitFor { synchronized(played) { played.size() >= pcm.size } }
        // Playback has to match the recorded bytes exactly, byte for byte.
        assertArrayEquals(pcm, played.toByteArray())
        // 转文字 shows the recognised text, 收起文字 hides it again
        val toggle = bubble.findViewById<TextView>(R.id.tx_turn_to_text)
        val text = bubble.findViewById<TextView>(R.id.tx_chat_title)
        toggle.performClick()
        assertEquals("收起文字" to View.VISIBLE, toggle.text.toString() to text.visibility)
        toggle.performClick()
        assertEquals("转文字" to View.GONE, toggle.text.toString() to text.visibility)
    }

    @Test
    fun aRecordingWithoutSpeechIsDroppedWithATip() {
        // 800 ms of silence, so recognition finds nothing.
        val activity = record(tone(0, 800))
        waitFor { ShadowToast.getTextOfLatestToast() == "未识别到任何内容,请重试" }
        assertTrue(activity.mViewDataBinding.chatListView.chatAdapter.data.isEmpty())
        // The dropped recording's file is deleted too.
        assertFalse(File(activity.audioRecorder!!.outputPath!!).exists())
    }
}
