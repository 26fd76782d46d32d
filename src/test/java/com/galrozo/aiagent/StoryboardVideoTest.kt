/*
 * Tests storyboard videos under Robolectric with helpers from VideoTestBase. The first test adds a
 * shot through the manage dialog, gives each shot text and a picked image, and makes three
 * distinct clips. It then deletes the first shot, makes again, and checks the two clips, the
 * looping player, pausing and saving. The second test builds a result by hand whose clips cannot
 * be had, so saving fails, and checks that a remake replaces them. manage opens the manage dialog,
 * lets a lambda edit it and confirms it; shots reads the live shot fragments in order.
 */
package com.galrozo.aiagent

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImgTextToVideoList
import com.galrozo.aiagent.ui.StoryboardVideoActivity
import com.galrozo.aiagent.ui.VideoResultActivity
import com.galrozo.aiagent.ui.fragment.StoryboardVideoFragment
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduVideoRequestContent
import com.galrozo.ailibrary.bean.BaiduVideoRequestMessage
import com.google.android.exoplayer2.Player
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Storyboard videos: one clip per shot, in turn; a remake replaces the clips. */
@RunWith(RobolectricTestRunner::class)
class StoryboardVideoTest : VideoTestBase() {

    @Test
    fun storyboardMakesOneClipPerShotAndAgainAfterOneIsRemoved() {
        StoryboardVideoActivity.start(host())
        val screen = next(StoryboardVideoActivity::class.java)
        manage(screen) { it.findViewById<View>(R.id.btnAdd)!!.performClick() }
        shots(screen).forEachIndexed { i, shot ->
            shot.mViewDataBinding.edit1.setText("镜头$i")
            shot.mViewDataBinding.tvSelect.performClick()
            pick(10 + i)
        }
        screen.mViewDataBinding.btnMake.performClick()
        // Three distinct clips, one per shot once the extra shot is added.
        assertEquals(3, infoOf(toResult()).resultList.toSet().size)
        manage(screen) {
            it.findViewById<RecyclerView>(R.id.rv)!!.getChildAt(0).findViewById<View>(R.id.btnDelete)!!.performClick()
        }
        // Deleting the first row leaves the other shots' texts in their order.
        assertEquals(listOf("镜头1", "镜头2"), shots(screen).map { it.mViewDataBinding.edit1.text.toString() })
        screen.mViewDataBinding.btnMake.performClick()
        val result = toResult()
        val info = infoOf(result)
        assertEquals(2, info.resultList.size)
        // The first remaining request quotes its shot's text in 【】.
        assertTrue(info.storeBoardVideoRequest!![0].content[0].text!!.contains("【镜头1】"))
        val player = result.mViewDataBinding.videoView.player!!
        assertEquals(2 to Player.REPEAT_MODE_ALL, player.mediaItemCount to player.repeatMode)
        result.mViewDataBinding.btnPlay.performClick()
        assertFalse(player.playWhenReady)
        result.mViewDataBinding.btnCopy.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存视频成功" }
    }

    @Test
    fun remakeReplacesTheClipsInsteadOfAddingToThem() {
        // Two identical requests and two clip names that lead to no video.
        val request = BaiduVideoRequestMessage(BaiduAiUtils.videoModel, listOf(BaiduVideoRequestContent("text", "海浪")))
        val info = MakeInfo(makeTypeImgTextToVideoList, storeBoardVideoRequest = listOf(request, request))
        info.resultList += listOf("old1", "old2")
        VideoResultActivity.start(host(), makeInfo = info)
        val screen = next(VideoResultActivity::class.java).mViewDataBinding
        // clips that cannot be had are not saved
        screen.btnCopy.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存视频失败" }
        screen.btnReMake.performClick()
        val clips = infoOf(toResult()).resultList
        assertEquals(2, clips.size)
        // The remake makes two fresh clips instead of appending them to the old two.
        assertFalse(clips.contains("old1"))
    }

    private fun manage(screen: StoryboardVideoActivity, edit: (Dialog) -> Unit) {
        screen.mViewDataBinding.btnManage.performClick()
        // idle(0) is called between opening, editing and confirming, so each step's work is done
        // before the next step.
        idle(0)
        val dialog = ShadowDialog.getLatestDialog()
        edit(dialog)
        idle(0)
        dialog.findViewById<View>(R.id.btnSure)!!.performClick()
        idle(0)
    }

    /**
     * Only added, attached fragments count, sorted by the index argument each one was given.
     */
    private fun shots(screen: StoryboardVideoActivity) = screen.supportFragmentManager.fragments
        .filterIsInstance<StoryboardVideoFragment>().filter { it.isAdded && !it.isDetached }
        .sortedBy { it.requireArguments().getInt("index") }
}
