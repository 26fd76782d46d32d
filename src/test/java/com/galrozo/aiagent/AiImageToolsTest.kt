/*
 * Runs six image-tool screens one after another with ImageTestEnv, whose host, next and makeInfoOf
 * helpers supply the launching context, the activity each step started and the MakeInfo a result
 * screen holds. Each screen gets two tab picks and a description before Make is tapped, then must
 * pass through ResultLoadingActivity to ImgResultActivity. There the prompt has to contain the
 * tool's bracketed words and the description, and the image has to decode at the expected width
 * and height. Screens whose result carries setData are reopened from that MakeInfo and must
 * restore the description and both tabs.
 */
package com.galrozo.aiagent

import android.app.Activity
import android.content.Context
import android.view.View
import com.galrozo.aiagent.ImageTestEnv.app
import com.galrozo.aiagent.ImageTestEnv.host
import com.galrozo.aiagent.ImageTestEnv.makeInfoOf
import com.galrozo.aiagent.ImageTestEnv.next
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.ui.*
import com.galrozo.aiagent.widget.AiMultiInputView
import com.wpf.tools.widgets.MyTabLayout
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The image tools against the stand-in server, through the image result screen. */
@RunWith(RobolectricTestRunner::class)
class AiImageToolsTest {

    /**
     * Every test starts from ImageTestEnv's fresh setup.
     */
    @Before
    fun setUp() = ImageTestEnv.setUp()

    /** A screen: how it opens (again from a MakeInfo where it takes one), the tabs picked, the image size, words of the prompt. */
    private class Tool(val open: (Context, MakeInfo?) -> Unit, val cls: Class<out Activity>, val tab1: Int, val tab2: Int, val size: Pair<Int, Int>, vararg val words: String)

    /**
     * size is width to height, for example 576 to 1024 for the pet screen, whose prompt carries
     * 【9:16】.
     */
    private val tools = listOf(
        Tool({ c, _ -> AvatarActivity.start(c) }, AvatarActivity::class.java, 1, 2, 1024 to 1024, "【女生】", "【动物】"),
        Tool({ c, i -> Avatar2Activity.start(c, makeInfo = i) }, Avatar2Activity::class.java, 0, 3, 1024 to 1024, "【男生】", "【国风古风】"),
        Tool({ c, i -> Avatar3Activity.start(c, info = i) }, Avatar3Activity::class.java, 1, 4, 1024 to 1024, "【女生】", "【线条速写】"),
        Tool({ c, i -> ImgGenerate2Activity.start(c, makeInfo = i) }, ImgGenerate2Activity::class.java, 3, 5, 1024 to 1024, "【16:9】", "【油画】"),
        Tool({ c, i -> PetImageActivity.start(c, makeInfo = i) }, PetImageActivity::class.java, 9, 4, 576 to 1024, "【日系】", "【9:16】"),
        Tool({ c, i -> WallpaperActivity.start(c, makeInfo = i) }, WallpaperActivity::class.java, 0, 8, 1024 to 576, "【男生】", "【赛博朋克】"),
    )

    @Test
    fun eachScreenMakesAnImageOfItsSizeAndReopensFilledIn() {
        // All tools run in one test against the same environment, one after another.
        for (tool in tools) {
            tool.open(host(), null)
            val screen = next(tool.cls)
            screen.tabs(R.id.myTabs1).selectTab(tool.tab1)
            screen.tabs(R.id.myTabs2).selectTab(tool.tab2)
            screen.findViewById<AiMultiInputView>(R.id.edit1).text = "夕阳下的小镇"
            screen.findViewById<View>(R.id.btnMake).performClick()
            // The loading screen has to start before the result screen; next takes each in turn.
            next(ResultLoadingActivity::class.java)
            val info = makeInfoOf(next(ImgResultActivity::class.java))
            val prompt = info.imgRequest!!.prompt
            (tool.words.toList() + "【夕阳下的小镇】").forEach { assertTrue(prompt, prompt.contains(it)) }
            // The result is a URL that ImageIO reads and decodes in order to check its size.
            val image = ImageIO.read(URL(info.result))
            assertEquals(tool.cls.simpleName, tool.size, image.width to image.height)
            // Results with no setData are not reopened; AvatarActivity's opener ignores the info
            // in any case.
            if (info.setData.isEmpty()) continue
            tool.open(host(), info)
            val again = next(tool.cls)
            assertEquals("夕阳下的小镇", again.findViewById<AiMultiInputView>(R.id.edit1).text.toString())
            assertEquals(tool.tab1 to tool.tab2, again.tabs(R.id.myTabs1).curSelectPos to again.tabs(R.id.myTabs2).curSelectPos)
        }
    }

    @Test
    fun emptyDescriptionShowsItsHint() {
        PetImageActivity.start(host())
        val screen = next(PetImageActivity::class.java)
        screen.findViewById<View>(R.id.btnMake).performClick()
        // An empty description is refused with the input's own hint as the toast, and no screen
        // starts.
        assertEquals(screen.findViewById<AiMultiInputView>(R.id.edit1).hint, ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Finds a MyTabLayout by id in this activity.
     */
    private fun Activity.tabs(id: Int) = findViewById<MyTabLayout>(id)
}
