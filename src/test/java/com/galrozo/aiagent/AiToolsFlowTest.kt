package com.galrozo.aiagent

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.chat.listener.ImageGenerateAction
import app.chat.listener.ReplyClickListener
import app.chat.listener.SocialCopyClickListener
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.ui.ImgGenerateActivity
import com.galrozo.aiagent.ui.ImgResultActivity
import com.galrozo.aiagent.ui.ReplyActivity
import com.galrozo.aiagent.ui.ResultLoadingActivity
import com.galrozo.aiagent.ui.SocialActivity
import com.galrozo.aiagent.ui.TextResultActivity
import com.galrozo.ailibrary.AiInit
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.standin.AiStandInServer
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The three tools of the home app through ResultLoadingActivity to their result screens. */
@RunWith(RobolectricTestRunner::class)
class AiToolsFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private var quota = true

    @Before
    fun setUp() {
        AiStandInServer.start(app)
        AiSdk.init(app, "oppo", object : AiInit {
            override fun isChecked(context: Context) = true
            override fun canImageCheck() = false
            override fun getMySensitiveWord(): List<String>? = null
            override fun getUserId() = "tester"
        })
        AiAgentSdk.aiAgentInit = object : AiAgentInit {
            override fun canUse(it: Context, point: String?) = quota
            override fun loginClass(): Class<out Activity>? = null
            override fun isLogin(it: Context) = true
            override fun showRewardAd(it: Activity, num: Int, point: String, c: () -> Unit) = c()
            override fun aiComplianceStr() = ""
            override fun aiPointStr(): String? = null
            override fun company() = "tester"
            override fun onActivityStart(it: Activity, vipTag: FrameLayout?) {}
            override fun onFragmentStart(act: Activity, typeTag: FrameLayout?) {}
        }
    }

    @Test
    fun replyTextReachesTheTextResultWhereItIsCopied() {
        makeReply()
        val result = next(TextResultActivity::class.java)
        val text = resultOf(result)
        assertTrue(text, text.contains("【润色我的回复内容】") && text.contains("【今天加班好累】"))
        result.mViewDataBinding.btnCopy.performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(text, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun socialTextFollowsThePlatformAndKind() {
        SocialCopyClickListener.onClick(View(host()))
        val social = next(SocialActivity::class.java)
        social.mViewDataBinding.myTabs1.selectTab(1)
        social.mViewDataBinding.myTabs2.selectTab(3)
        social.mViewDataBinding.edit1.text = "周末去海边露营"
        social.mViewDataBinding.btnMake.performClick()
        next(ResultLoadingActivity::class.java)
        val text = resultOf(next(TextResultActivity::class.java))
        assertTrue(text, text.contains("【小红书】") && text.contains("【营销】") && text.contains("【周末去海边露营】"))
    }

    @Test
    fun imageOfTheChosenRatioReachesTheImageResultAndIsSaved() {
        ImageGenerateAction(View(host())).invoke()
        val screen = next(ImgGenerateActivity::class.java)
        screen.mViewDataBinding.myTabs1.selectTab(3)
        screen.mViewDataBinding.edit1.text = "一只在草地上奔跑的小狗"
        screen.mViewDataBinding.btnMake.performClick()
        next(ResultLoadingActivity::class.java)
        val result = next(ImgResultActivity::class.java)
        val image = ImageIO.read(URL(resultOf(result)))
        assertEquals(576 to 1024, image.width to image.height)
        result.mViewDataBinding.btnCopy.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存图片成功" }
    }

    @Test
    fun refusedQuotaShowsTheBusyTip() {
        quota = false
        val loading = makeReply()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(AiAgentSdk.canUseTip, dialog.findViewById<TextView>(R.id.tvContent)!!.text.toString())
        dialog.findViewById<View>(R.id.btnSure)!!.performClick()
        assertTrue(loading.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun emptyFieldShowsItsHint() {
        ReplyClickListener.onClick(View(host()))
        val reply = next(ReplyActivity::class.java)
        reply.mViewDataBinding.btnMake.performClick()
        assertEquals("请输入聊天对象，如：男朋友", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    private fun makeReply(): ResultLoadingActivity {
        ReplyClickListener.onClick(View(host()))
        val reply = next(ReplyActivity::class.java)
        reply.mViewDataBinding.edit1.editView!!.setText("男朋友")
        reply.mViewDataBinding.myTabs.selectTab(1)
        reply.mViewDataBinding.edit2.text = "今天加班好累"
        reply.mViewDataBinding.btnMake.performClick()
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

    /** Runs the main looper (its clock too) until done() or 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }
}
