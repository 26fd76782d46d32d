/*
 * Covers the audio tools under Robolectric with helpers from VideoTestBase: speech from a quick
 * text, a per-voice screen with its demo, one voice chat turn fed by a synthetic microphone, and a
 * voice chat left before its refusal tip. The Before hook makes ShadowMediaPlayer derive each
 * file's duration from its size, so play state and times move as idle advances the looper clock.
 * The After hook stops the speech listener and cancels the result typing timer.
 */
package com.galrozo.aiagent

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import app.chat.FileRecognizeAction
import com.galrozo.aiagent.ui.*
import com.galrozo.aiagent.utils.DateUtils
import com.galrozo.aiagent.utils.SpeakListenerHelper
import com.galrozo.aiagent.widget.AiResultTextView
import java.io.File
import kotlin.math.PI
import kotlin.math.sin
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import unnamed.AudioPlayer

@RunWith(RobolectricTestRunner::class)
class AudioToolsTest : VideoTestBase() {
    @Before
    fun player() {
        // the shadow player takes a file's length from its size (16 kHz 16-bit WAV); the demos last 100 ms
        ShadowMediaPlayer.setMediaInfoProvider {
            // DataSource keeps its path in a private field, which is read here by reflection.
            val file = File(DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(it) as String)
            // After the 44-byte header, 16 kHz of 16-bit samples is 32 bytes a millisecond, so a
            // 96044-byte file lasts 3000 ms; anything not on disk lasts 100 ms.
            ShadowMediaPlayer.MediaInfo(if (file.exists()) ((file.length() - 44) / 32).toInt() else 100, 0)
        }
    }

    @After // a typing animation left running would post into the next test's set-up
    fun stopListening() {
        SpeakListenerHelper.stop()
        AiResultTextView.timeTask?.cancel()
    }

    @Test
    fun speechOfAQuickTextIsPlayedAndSaved() {
        AudioGenerateActivity.start(host())
        val b = next(AudioGenerateActivity::class.java).mViewDataBinding
        b.edit1.setText("买毒品吗")
        b.btnMake.performClick()
        // The sensitive text is refused before the tabs and speed are set.
        assertEquals("您输入的内容不合法，请重新输入", ShadowToast.getTextOfLatestToast())
        b.myTabs1.selectTab(1)
        b.myTabs2.selectTab(2)
        b.step2.setProgress(11f)
        b.btnMake.performClick()
        next(ResultLoadingActivity::class.java)
        val r = next(AudioResultActivity::class.java).mViewDataBinding
        val text = aiAudioQuickMap.values.toList()[1]
        assertEquals(text, r.tvContent2.text.toString())
        idle(10)
        // 32000 / (11 + 5) samples, 125 ms, a character
        assertEquals(DateUtils.formatTimeMS(text.length * 125), r.tvAllTime.text.toString())
        r.ivPlay.performClick()
        // After 1050 ms the player is still going and shows 00:01. This needs the quick text to
        // have at least 9 characters, since 9 × 125 = 1125 ms.
        idle(1050)
        assertTrue(r.ivPlay.isSelected)
        assertEquals("00:01", r.tvCurTime.text.toString())
        // Idling the full length again goes past the end, which clears the play state.
        idle(text.length * 125L)
        assertFalse(r.ivPlay.isSelected)
        r.btnCopy.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存音频成功" }
    }

    @Test
    fun perVoiceScreenPlaysItsDemoAndMakesInThatVoice() {
        PerAudioGenerateActivity.start(host(), "磁性男声", "低沉而有磁性")
        val screen = next(PerAudioGenerateActivity::class.java)
        val b = screen.mViewDataBinding
        assertEquals("低沉而有磁性", b.tvDemo.text.toString())
        b.btnPlay.performClick()
        idle(10)
        // The provider gives the demo 100 ms, so it has ended by 210 ms.
        assertTrue(b.btnPlay.isSelected)
        idle(200)
        assertFalse(b.btnPlay.isSelected)
        b.btnMake.performClick()
        // An empty field is refused, with the field's own hint as the toast.
        assertEquals(b.edit1.hint.toString(), ShadowToast.getTextOfLatestToast())
        b.edit1.setText("买毒品吗")
        b.btnMake.performClick()
        assertEquals("您输入的内容不合法，请重新输入", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
        b.edit1.setText("晚上好")
        b.btnMake.performClick()
        next(ResultLoadingActivity::class.java)
        val info = infoOf(next(AudioResultActivity::class.java))
        assertEquals(4195, info.audioRequest!!.per)
        // 19244 bytes is a 44-byte header and 19200 data bytes, which the provider above reads as
        // 600 ms.
        assertEquals((3 * 3200 * 2 + 44).toLong(), File(info.result!!).length())
        // another voice, the same text: other audio
        PerAudioGenerateActivity.start(host(), "开朗女声", "", keyWord = "晚上好")
        next(PerAudioGenerateActivity::class.java).mViewDataBinding.btnMake.performClick()
        next(ResultLoadingActivity::class.java)
        val other = infoOf(next(AudioResultActivity::class.java)).result!!
        assertFalse(File(info.result!!).readBytes().contentEquals(File(other).readBytes()))
    }

    @Test
    fun aVoiceTurnIsRecognisedAnsweredAndSpoken() {
        SpeakListenerHelper.init(app)
        var n = 0
        // half a second of a 300 Hz tone, then 2.5 s of silence, again and again; about ten times faster than real time
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                /**
                 * Each read sleeps 4 ms and fills size / 2 samples, low byte first, with amplitude
                 * 4000. n runs across reads, so each 48000-sample cycle holds 8000 tone samples
                 * and then 40000 silent ones.
                 */
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    Thread.sleep(4)
                    for (i in 0 until size / 2) {
                        val v = if (n++ % 48000 < 8000) (sin(2 * PI * 300 * n / 16000) * 4000).toInt() else 0
                        data[offset + 2 * i] = v.toByte()
                        data[offset + 2 * i + 1] = (v shr 8).toByte()
                    }
                    return size
                }
            }
        }
        // the first session's socket is refused: it ends, and listening starts again
        val recognition = FileRecognizeAction.url
        FileRecognizeAction.url = "ws://127.0.0.1:1/"
        AudioChatActivity.start(host(), "甜美女声", "扮演女友回答:%s")
        val b = next(AudioChatActivity::class.java).mViewDataBinding
        // Restored once the screen is built, so the restarted session reaches the usual address.
        FileRecognizeAction.url = recognition
        val items = b.chatListView.chatAdapter.data
        // Waits for the recognised line and a non-empty answer; the answer quotes the prompt with
        // %s replaced by that line.
        waitFor { items.size == 2 && !items[1].str.isNullOrEmpty() }
        assertEquals("好", items[0].str)
        assertTrue(items[1].str!!.startsWith("关于「扮演女友回答:好」"))
        waitFor { AudioPlayer.getInstance().isPlaying }
        assertEquals(View.VISIBLE, b.btnStop.visibility)
        // Turning the microphone off relabels the button and mutes the system microphone.
        b.btnMicrophone.performClick()
        assertEquals("麦克风已关", b.btnMicrophone.text.toString())
        assertTrue(app.getSystemService(AudioManager::class.java).isMicrophoneMute)
    }

    @Test
    fun aVoiceChatLeftBeforeItsRefusalTipShowsNone() {
        val init = AiAgentSdk.aiAgentInit!!
        // Delegates every member to the installed init except canUse, which refuses.
        AiAgentSdk.aiAgentInit = object : AiAgentInit by init {
            override fun canUse(it: Context, point: String?) = false
        }
        AudioChatActivity.start(host(), "甜美女声", "")
        next(AudioChatActivity::class.java).onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn)!!.performClick()
        idle(7000)
        // Backing out and confirming the exit before 7 s have passed leaves the exit question as
        // the latest dialog, so no refusal tip appeared.
        assertEquals("确定退出吗?", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent)!!.text.toString())
    }
}
