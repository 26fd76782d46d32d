/*
 * Walks three video-making paths of the app end to end. Each test reaches a make screen with a
 * picked or given image and a text, then taps make. It follows ResultLoadingActivity to
 * VideoResultActivity and checks the make info that infoOf reads from the result.
 */
package com.galrozo.aiagent

import android.view.View
import com.galrozo.aiagent.ui.TextToVideo2Activity
import com.galrozo.aiagent.ui.TextToVideoActivity
import com.galrozo.aiagent.ui.VideoGenerateActivity
import com.galrozo.aiagent.utils.AiClick
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.MimeTypes
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A picked image and a text make a video through ResultLoadingActivity, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class VideoToolsTest : VideoTestBase() {

    @Test
    fun videoClickMakesAVideoOfThePickedImageAndKeywordsThatIsSaved() {
        AiClick.videoClick(host(), "海边日落")
        // videoClick shows a dialog first, and the picker opens only after its btnSure; pick(1)
        // expects the picker as the next started activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSure)!!.performClick()
        pick(1)
        val screen = next(VideoGenerateActivity::class.java)
        assertEquals("海边日落", screen.mViewDataBinding.edit1.text.toString())
        screen.mViewDataBinding.btnMake.performClick()
        val result = toResult()
        val info = infoOf(result)
        // The keywords must reach the video request wrapped in 【】 inside the text of the first
        // content part.
        assertTrue(info.videoRequest!!.content[0].text!!.contains("【海边日落】"))
        // one H.264 track of the picked picture's size
        val player = result.mViewDataBinding.videoView.player!!
        waitFor { player.playbackState == Player.STATE_READY }
        // single() fails unless the player holds exactly one track group; 64x48 is the size
        // image() draws, so the video must keep the picked picture's size.
        val track = player.currentTracks.groups.single().getTrackFormat(0)
        assertEquals(listOf(MimeTypes.VIDEO_H264, 64, 48), listOf(track.sampleMimeType, track.width, track.height))
        result.mViewDataBinding.btnCopy.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存视频成功" }
    }

    @Test
    fun textToVideoMakesAVideoAndReopensFromItsMakeInfo() {
        TextToVideo2Activity.start(host(), keyWord = "小狗在草地上奔跑")
        val screen = next(TextToVideo2Activity::class.java)
        screen.mViewDataBinding.llUpload.performClick()
        pick(2)
        screen.mViewDataBinding.btnMake.performClick()
        val info = infoOf(toResult())
        assertTrue(info.result!!.endsWith(".mp4"))
        // Reopening with the returned make info instead of a keyword restores the text into edit1
        // and hides the upload row.
        TextToVideo2Activity.start(host(), makeInfo = info)
        val again = next(TextToVideo2Activity::class.java)
        assertEquals("小狗在草地上奔跑", again.mViewDataBinding.edit1.text.toString())
        assertEquals(View.GONE, again.mViewDataBinding.llUpload.visibility)
    }

    @Test
    fun textToVideoShowsItsInfoRefusesAnEmptyTextThenMakes() {
        TextToVideoActivity.start(host(), selectImagePath = image(3))
        val screen = next(TextToVideoActivity::class.java)
        screen.mViewDataBinding.btnInfo.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        screen.mViewDataBinding.btnMake.performClick()
        // An empty text is refused with a toast that repeats the field's hint, and no activity is
        // started.
        assertEquals(screen.mViewDataBinding.edit1.hint.toString(), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        screen.mViewDataBinding.edit1.setText("花朵慢慢开放")
        screen.mViewDataBinding.btnMake.performClick()
        assertNotNull(infoOf(toResult()).result)
    }
}
