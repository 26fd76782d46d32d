/*
 * Follows the chat tools screen by screen under Robolectric: reply text and copying, social copy
 * tabs, image generation with saving and remaking, refused quota and refused input. Each test
 * starts from a click listener or action given a View on a throwaway host activity. next then
 * takes the next recorded activity start, checks its class and builds it from its intent. setUp
 * installs a sensitive word list holding 毒品 and an AiAgentInit whose canUse returns the quota
 * field, so one test can refuse use. tearDown clears the init and cancels the typing timer.
 */
package com.galrozo.aiagent

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.chat.listener.*
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.ui.*
import com.galrozo.aiagent.widget.AiResultTextView
import com.galrozo.ailibrary.*
import com.galrozo.ailibrary.standin.AiStandInServer
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AiToolsFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * canUse reads this on every call, so setting it inside a test takes effect for the next make.
     */
    private var quota = true

    @Before
    fun setUp() {
        AiStandInServer.start(app)
        AiSdk.init(app, "oppo", object : AiInit {
            override fun isChecked(c: Context) = true
            override fun canImageCheck() = false
            override fun getMySensitiveWord() = listOf("毒品")
            override fun getUserId() = "tester"
        })
        AiAgentSdk.aiAgentInit = object : AiAgentInit {
            override fun canUse(c: Context, p: String?) = quota
            override fun loginClass(): Class<out Activity>? = null
            override fun isLogin(c: Context) = true
            override fun showRewardAd(a: Activity, n: Int, p: String, c: () -> Unit) = c()
            override fun aiComplianceStr() = ""
            override fun aiPointStr(): String? = null
            override fun company() = "tester"
            override fun onActivityStart(a: Activity, v: FrameLayout?) {}
            override fun onFragmentStart(a: Activity, v: FrameLayout?) {}
        }
    }

    @After // a typing animation left running would post into the next test's set-up
    fun tearDown() {
        AiAgentSdk.aiAgentInit = null
        AiResultTextView.timeTask?.cancel()
    }

    @Test
    fun replyTextIsShownAndCopied() {
        makeReply()
        val result = next(TextResultActivity::class.java)
        val text = resultOf(result)
        assertTrue(text.contains("【润色我的回复内容】") && text.contains("【加班累】"))
        result.mViewDataBinding.btnCopy.performClick()
        assertEquals(text, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun socialTextFollowsTheTabs() {
        SocialCopyClickListener.onClick(View(host()))
        val b = next(SocialActivity::class.java).mViewDataBinding
        b.myTabs1.selectTab(1)
        b.myTabs2.selectTab(3)
        b.edit1.text = "露营"
        b.btnMake.performClick()
        next(ResultLoadingActivity::class.java)
        val text = resultOf(next(TextResultActivity::class.java))
        // The expected labels are those at tab 1 and tab 3 of the two bars, followed by the typed
        // demand.
        assertTrue(text.contains("【小红书】文案，文案类型是【营销】，具体要求是【露营】"))
    }

    @Test
    fun imageOfTheRatioIsSavedAndRemade() {
        ImageGenerateAction(View(host())).invoke()
        val b = next(ImgGenerateActivity::class.java).mViewDataBinding
        b.myTabs1.selectTab(3)
        b.edit1.text = "小狗"
        b.btnMake.performClick()
        next(ResultLoadingActivity::class.java)
        val result = next(ImgResultActivity::class.java)
        val image = ImageIO.read(URL(resultOf(result)))
        // Tab 3 of the first bar picks the ratio, and 576 by 1024 is 9:16.
        assertEquals(576 to 1024, image.width to image.height)
        result.mViewDataBinding.btnCopy.performClick()
        // Saving does not finish within the click, so the toast is polled for while the looper
        // runs.
        waitFor { ShadowToast.getTextOfLatestToast() == "保存图片成功" }
        result.mViewDataBinding.btnReMake.performClick()
        next(ResultLoadingActivity::class.java)
        next(ImgResultActivity::class.java)
    }

    @Test
    fun refusedQuotaShowsTheBusyTip() {
        quota = false
        // left before the tip is due: no tip
        makeReply().onBackPressed()
        // sure_btn confirms the exit dialog that back opened; 7 s later the latest dialog must
        // still not carry canUseTip.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_btn)!!.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertNotEquals(AiAgentSdk.canUseTip, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent)!!.text.toString())
        // A second make that is left alone shows the tip within 7 s, and confirming it with
        // btnSure finishes the loading screen.
        val loading = makeReply()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(AiAgentSdk.canUseTip, dialog.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        dialog.findViewById<View>(R.id.btnSure)!!.performClick()
        assertTrue(loading.isFinishing)
    }

    @Test
    fun emptyFieldOrSensitiveWordIsRefused() {
        ReplyClickListener.onClick(View(host()))
        val b = next(ReplyActivity::class.java).mViewDataBinding
        b.btnMake.performClick()
        // With edit1 empty, the make is refused with a toast naming the field.
        assertEquals("请输入聊天对象，如：男朋友", ShadowToast.getTextOfLatestToast())
        b.edit1.editView!!.setText("男朋友")
        // edit2 contains the sensitive word from setUp, so this make is refused as well.
        b.edit2.text = "买毒品吗"
        b.btnMake.performClick()
        assertEquals("您输入的内容不合法，请重新输入", ShadowToast.getTextOfLatestToast())
        // Neither refused click recorded an activity start.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Opens the reply screen, fills in the chat partner, picks tab 1, types the text and makes;
     * returns the loading screen.
     */
    private fun makeReply(): ResultLoadingActivity {
        ReplyClickListener.onClick(View(host()))
        val b = next(ReplyActivity::class.java).mViewDataBinding
        b.edit1.editView!!.setText("男朋友")
        b.myTabs.selectTab(1)
        b.edit2.text = "加班累"
        b.btnMake.performClick()
        return next(ResultLoadingActivity::class.java)
    }

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <T : Activity> next(cls: Class<T>): T {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun resultOf(screen: Activity) = (screen.intent.getSerializableExtra("makeInfo") as MakeInfo).result!!

    /**
     * The loop stops at the 20 s deadline, and a final assertTrue fails the test rather than a
     * check throwing. Each pass sleeps 5 ms of real time and advances the looper 50 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(done())
    }
}
